/*
 * Runs the sign-up screen. It reads the saved language, builds the view model and asks for the
 * country list when online, then fills a country-code spinner and defaults the code and flag to
 * the first country returned. On the sign-up tap it checks the form fields one at a time, asks the
 * view model whether the phone is already taken, and hands the entered values to
 * PhoneVerificationActivity if it is not. getInit must run before anything else in onCreate,
 * because lang and signupVM are lateinit and are read by the ad and country requests.
 */
package com.velleren.drivetoday.view.signup.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivitySignupBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.addGoogleAds
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.login.view.CountrySpinnerAdapter
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.login.view.OnClickListener
import com.velleren.drivetoday.view.signup.view_model.SignUpVMFactory
import com.velleren.drivetoday.view.signup.view_model.SignupVM
import com.velleren.drivetoday.utils.observeNew

class SignupActivity : AppCompatActivity(),OnClickListener {
    private lateinit var binding: ActivitySignupBinding
    private lateinit var signupVM: SignupVM
    /**
     * Set only in getInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var lang:String
    private lateinit var signUpVMFactory: SignUpVMFactory

    private lateinit var countrySpinnerAdapter: CountrySpinnerAdapter
    private var code:String?=null
    /**
     * 0 means the code list is hidden and 1 means it is shown.
     */
    private var flagSpinner=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        getGoogleAds()
        // The network is checked once here; if offline, the countries are never requested on this
        // screen, and the spinner stays empty.
        if (CheckNetwork.checkForInternet(this))
            signupVM.getCountries(lang)
        else
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()


        signupVM.country.observe(this, Observer {
            // A failed or empty response leaves the code, flag and list unchanged; otherwise the
            // first entry (payload[0]) becomes the preselected code and flag.
            if (it.success&&it.payload.isNotEmpty()){
                // If the image fails to load, Glide shows R.drawable.logo instead.
                Glide.with(this).load(it.payload[0].image).error(R.drawable.logo).into(binding.icon)
                binding.code.setText(it.payload[0].mobile_code)
                countrySpinnerAdapter.setCountryList(it.payload)
                countrySpinnerAdapter.notifyDataSetChanged()
            }
        })

        // Connectivity is checked on every tap, so an offline tap shows a toast and skips
        // validation entirely.
        binding.signupBtn.setOnClickListener {
            if (CheckNetwork.checkForInternet(this))
                getData()
                    else
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()

        }
        // Focusing the phone field by tapping closes the code list and resets the toggle state.
        binding.phoneEdit.setOnClickListener {
            flagSpinner=0
            binding.ccp.visibility=View.GONE
        }
        // Toggles the country code list on each tap
        binding.phoneSpinner.setOnClickListener {
            // flagSpinner mirrors whether the code list is open; tapping the phone field hides the
            // list and resets it, so the next tap on the spinner opens the list.
            if (flagSpinner==0) {
                flagSpinner=1
                binding.ccp.visibility=View.VISIBLE
            }else{
                flagSpinner=0
                binding.ccp.visibility=View.GONE
            }
        }

        // finish removes this screen, so Back from the login screen does not return here.
        binding.loginTxt.setOnClickListener {
            startActivity(Intent(this,LoginActivity::class.java))
            finish()
        }
    }

    private fun getInit() {
        // Falls back to "ar" when no language has been saved.
        lang= SharedPrefs.getInstance(this).setting.getString("lang","ar").toString()
        signUpVMFactory = SignUpVMFactory(
            AuthRepo.getInstance(AuthRemoteSource(),this),
            DataRepo.getInstance(DataRemoteSource())
        )
        // The provider returns the same SignupVM instance for this activity across configuration
        // changes, so requests are not lost on rotation.
        signupVM = ViewModelProvider(this, signUpVMFactory).get(SignupVM::class.java)

        // The adapter starts with an empty list and is filled once the country response arrives;
        // this activity is passed as the click listener, so picks arrive in onClick.
        countrySpinnerAdapter = CountrySpinnerAdapter(emptyList(), this, this)
        binding.ccp.adapter = countrySpinnerAdapter
    }

    /**
     * Fields are checked in a fixed order: name, phone, password, confirmation, email. The first
     * failure sets its error, takes focus and stops, so later fields keep any earlier error text.
     * For example, with a name filled and phone "  ", the trimmed phone is empty, so the phone
     * error shows and the password is not checked. Both passwords are trimmed before comparison,
     * so "abc " and "abc" match.
     */
    private fun getData() {
        val name = binding.nameEdit.text.toString().trim()
        val phone = binding.phoneEdit.text.toString().trim()
        val password = binding.passEdit.text.toString().trim()
        val confPassword = binding.confirmPassEdit.text.toString().trim()
        val email = binding.emailEdit.text.toString().trim()

        if (name.isEmpty()) {
            binding.nameEdit.error = getString(R.string.error_name)
            binding.nameEdit.requestFocus()
        } else {
            binding.nameEdit.error = null
           if (phone.isEmpty()){
               binding.phoneEdit.error = getString(R.string.error_phone)
               binding.phoneEdit.requestFocus()
           }else{
               binding.phoneEdit.error = null
               if (password.isEmpty()) {
                   binding.passEdit.error = getString(R.string.error_password)
                   binding.passEdit.requestFocus()
               }else{
                   binding.passEdit.error = null
                   if (confPassword.isEmpty()) {
                       binding.confirmPassEdit.error = getString(R.string.error_confirm_password)
                       binding.confirmPassEdit.requestFocus()
                   }else{
                       // A match clears an earlier error on the confirmation field.
                       if (password!=confPassword) {
                           binding.confirmPassEdit.error = getString(R.string.error_confirm_password2)
                           binding.confirmPassEdit.requestFocus()
                       }
                       else{
                           binding.confirmPassEdit.error = null
                           if (email.isEmpty()) {
                               binding.emailEdit.error = getString(R.string.error_email)
                               binding.emailEdit.requestFocus()
                           }else{
                               binding.emailEdit.error = null
                               // The phone check is requested before the observer is attached.
                               signupVM.checkPhone(lang,phone)
                               // The observer replaces the one an earlier tap added and skips its
                               // result, so the values captured at this tap are the ones forwarded.
                               signupVM.msg.observeNew(this,Observer{
                                   // Only a successful response with exist equal to 0 moves on;
                                   // any other result shows the server message under the form.
                                   if (it.success&&it.payload.exist==0){
                                       // The country code is read from the field when the result
                                       // arrives, not when the button was tapped, so a code picked
                                       // in between is the one sent.
                                       startActivity(Intent(this,PhoneVerificationActivity::class.java)
                                           .putExtra("name",name)
                                           .putExtra("phone",phone)
                                           .putExtra("password",password)
                                           .putExtra("email",email)
                                           .putExtra("code",binding.code.text.toString()))
                                       finish()
                                   }else{
                                       binding.errorTxt.visibility=View.VISIBLE
                                       binding.errorTxt.setText(it.msg)
                                   }
                               })

                           }
                       }

                   }
               }
           }

        }
    }

    /**
     * Called by the spinner adapter when a country is picked; it updates the code and flag but
     * does not close the list or reset flagSpinner.
     */
    override fun onClick(code: String,image:String) {
        binding.code.setText(code)
        Glide.with(this).load(image).error(R.drawable.logo).into(binding.icon)
    }

    /**
     * Depends on lang and signupVM, so it must run after getInit.
     */
    private fun getGoogleAds(){
        signupVM.getGoogleAds(lang)
        signupVM.ads.observe(this,Observer{
            // Ads are added only when the payload equals 1; any other value leaves adView without
            // ads.
            if (it.payload==1){
                addGoogleAds(binding.adView)
            }
        })
    }
}
