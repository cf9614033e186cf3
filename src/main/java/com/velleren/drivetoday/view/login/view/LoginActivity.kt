/*
 * Signs a user in with a phone number and password, and offers a country list that sets the
 * dialling code and flag shown beside the number. onCreate inflates the layout, builds the view
 * model from the auth and data repositories, then asks whether to show ads. onResume loads
 * countries for the saved language and wires the click listeners. A login press first checks the
 * phone, and only when that check passes sends the login; a reply carrying a payload closes the
 * screen. The country adapter calls back through onClick.
 */
package com.velleren.drivetoday.view.login.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityLoginBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.addGoogleAds
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.login.view_model.LoginVM
import com.velleren.drivetoday.view.login.view_model.LoginVMFactory
import com.velleren.drivetoday.view.signup.view.SignupActivity
import com.velleren.drivetoday.utils.observeNew

class LoginActivity : AppCompatActivity(), OnClickListener {

    private lateinit var binding: ActivityLoginBinding
    private lateinit var loginVMFactory: LoginVMFactory
    private lateinit var loginVM: LoginVM
    private lateinit var lang: String
    private lateinit var countrySpinnerAdapter: CountrySpinnerAdapter
    private var flagSpinner: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        getInit()
        getGoogleAds()
    }

    override fun onResume() {

        super.onResume()
        // When offline only a toast appears and no fetch is made, but the observer and listeners
        // below are still attached, so the list keeps whatever it already held.
        val isConnected = CheckNetwork.checkForInternet(this)
        if (isConnected) {
            loginVM.getCountries(lang)
        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }
        // Every resume replaces the observer and resets the click listeners, so a return from
        // another screen handles only the countries fetched for it.
        loginVM.country.observeNew(
            this
        ) { countryResponse ->
            if (countryResponse.success) {
                // An empty payload leaves the code, icon and list unchanged; otherwise the first
                // country becomes the default, so its code is what sendLogin prepends unless the
                // user picks another.
                if (countryResponse.payload.isNotEmpty()) {
                    Glide.with(this).load(countryResponse.payload[0].image)
                        .error(R.drawable.logo).into(binding.icon)
                    binding.code.setText(countryResponse.payload[0].mobile_code)
                    countrySpinnerAdapter.setCountryList(countryResponse.payload)
                    countrySpinnerAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.phoneSpinner.setOnClickListener {
            // flagSpinner toggles the country list, where 0 means hidden and 1 means shown; the
            // views that hide the list reset it.
            if (flagSpinner == 0) {
                flagSpinner = 1
                binding.ccp.visibility = View.VISIBLE
            } else {
                flagSpinner = 0
                binding.ccp.visibility = View.GONE
            }
        }
        binding.out.setOnClickListener {
            flagSpinner = 0
            binding.ccp.visibility = View.GONE
        }
        binding.loginBtn.setOnClickListener {
            sendLogin()
        }
        binding.forgetPassTxt.setOnClickListener {
            startActivity(Intent(this, ForgetPasswordActivity::class.java))
        }
        binding.signUpTxt.setOnClickListener {
            startActivity(Intent(this, SignupActivity::class.java))
        }
        binding.phoneEdit.setOnClickListener {
            flagSpinner = 0
            binding.ccp.visibility = View.GONE
        }
    }


    private fun getInit() {

       // The saved language falls back to "en" and is passed to every view model request on this
       // screen: countries, phone check, login and ads.
       lang  = SharedPrefs.getInstance(this ).setting.getString("lang", "en").toString()
        val iAuthRepo =
            AuthRepo.getInstance(AuthRemoteSource(), this)
        val iDataRepo =
            DataRepo.getInstance(DataRemoteSource())
        loginVMFactory =
            LoginVMFactory(iAuthRepo, iDataRepo)
        // ViewModelProvider keeps the same LoginVM across configuration changes, so the factory
        // builds it only when none exists yet for this activity.
        loginVM = ViewModelProvider(
            this,
            loginVMFactory
        ).get(LoginVM::class.java)
        // The adapter starts empty; the countries observer in onResume fills it with
        // setCountryList.
        countrySpinnerAdapter =
            CountrySpinnerAdapter(emptyList(), this, this)
        binding.ccp.adapter = countrySpinnerAdapter

    }

    private fun sendLogin() {

        // Both fields are trimmed, so input of only spaces counts as empty; the phone is checked
        // first, so one error shows per press and focus moves to the first empty field.
        val phone: String = binding.phoneEdit.text.toString().trim()
        val password: String = binding.passEdit.text.toString().trim()

        if (phone.isEmpty()) {
            binding.phoneEdit.error = getString(R.string.error_phone)
            binding.phoneEdit.requestFocus()
            return
        } else {
            binding.phoneEdit.error = null
        }
        if (password.isEmpty()) {
            binding.passEdit.error = getString(R.string.error_password)
            binding.passEdit.requestFocus()
            return
        } else {
            binding.passEdit.error = null
        }

        // Each press replaces the observers of success and msg and skips their earlier results, so
        // each response is handled once, for this press.
        loginVM.checkPhone(lang, phone)
        loginVM.success.observeNew(this){ authResponse ->
            if (authResponse.success) {
                // An exist value of 0 stops here and shows the server message; any other value
                // goes on to login.
                if (authResponse.payload.exist == 0) {
                    Log.d("error0", authResponse.msg)
                    binding.errorTxt.visibility = View.VISIBLE
                    binding.errorTxt.text = authResponse.msg
                } else {
                    Log.d("error1", authResponse.msg)
                    // The login number is the code text joined to the phone with no separator, so
                    // code "+1" and phone "5551234" send "+15551234".
                    loginVM.loginUser(lang, binding.code.text.toString()+ phone, password)
                    // This observer is attached inside the phone check callback, after loginUser
                    // is called; a null payload counts as failure and shows the message, while any
                    // payload finishes the activity.
                    loginVM.msg.observeNew(this){ msgResponse->
                        if (msgResponse.payload==null) {
                            binding.errorTxt.visibility = View.VISIBLE
                            binding.errorTxt.text = msgResponse.msg
                        } else {
                            finish()
                        }
                    }
                }
            }else {
                // A failed phone check shows its message in the same error view as an unknown
                // phone.
                Log.d("errorFalse", authResponse.msg)
                binding.errorTxt.visibility = View.VISIBLE
                binding.errorTxt.text = authResponse.msg
            }

        }
    }

    /**
     * Receives a picked country's code and image, sets the code that sendLogin prepends, loads the
     * flag with the logo as the error fallback, and resets the toggle so the next spinner press
     * opens the list again.
     */
    override fun onClick(code: String, image: String) {
        binding.code.setText(code)
        Glide.with(this).load(image).error(R.drawable.logo).into(binding.icon)
        flagSpinner = 0
        binding.ccp.visibility = View.GONE
    }
    /**
     * Ads are requested once, from onCreate, with a plain observer; a payload of 1 adds the banner
     * to adView and any other value leaves it empty.
     */
    private fun getGoogleAds() {
       loginVM.getGoogleAds(lang)
       loginVM.ads.observe(this){response->
           if (response.payload==1){
               addGoogleAds(binding.adView)
           }
       }
    }


}
