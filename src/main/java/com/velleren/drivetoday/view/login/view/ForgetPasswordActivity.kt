/*
 * Lets the user enter a phone number and country code to start password recovery, then opens
 * PhoneVerificationActivity with the phone, the code and a "forget" marker. getInit runs in
 * onCreate before onResume, which uses the view model and adapter it builds. Each onResume
 * requests the country list when a network is available and fills the adapter, and the first
 * country becomes the default code and flag. The activity is the adapter's listener, so picking a
 * row updates the shown code and flag. The country list is opened and closed by toggling its
 * visibility.
 */
package com.velleren.drivetoday.view.login.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityForgetPasswordBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.login.view_model.LoginVM
import com.velleren.drivetoday.view.login.view_model.LoginVMFactory
import com.velleren.drivetoday.view.signup.view.PhoneVerificationActivity
import com.velleren.drivetoday.utils.observeNew

class ForgetPasswordActivity : AppCompatActivity(), OnClickListener {
    private lateinit var binding: ActivityForgetPasswordBinding
    private lateinit var lang: String
    private lateinit var loginVMFactory: LoginVMFactory
    private lateinit var loginVM: LoginVM
    private lateinit var countrySpinnerAdapter: CountrySpinnerAdapter
    private var code: String? = null
    private var flagSpinner = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        binding.login.setOnClickListener {
            getPhone()
        }

    }


    private fun getInit() {
        // The language comes from settings, defaulting to "en", and is sent with the countries
        // request.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        val authRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        val dataRepository = DataRepo.getInstance(DataRemoteSource())

        loginVMFactory = LoginVMFactory(authRepo, dataRepository)
        loginVM = ViewModelProvider(this, loginVMFactory).get(LoginVM::class.java)

        // Starts empty and is filled only when a country response arrives in onResume.
        countrySpinnerAdapter = CountrySpinnerAdapter(emptyList(), this, this)
        binding.ccp.adapter = countrySpinnerAdapter
    }

    override fun onResume() {
        super.onResume()
        if (CheckNetwork.checkForInternet(this))
            loginVM.getCountries(lang)
        else
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()

        // Only a successful response with at least one country changes the UI. An empty or failed
        // one leaves the previous code and list in place.
        loginVM.country.observeNew(this) {
            if (it.success) {
                if (it.payload.isNotEmpty()) {
                    Glide.with(this).load(it.payload[0].image).error(R.drawable.logo)
                        .into(binding.icon)
                    binding.code.text = it.payload[0].mobile_code
                    countrySpinnerAdapter.setCountryList(it.payload)
                    countrySpinnerAdapter.notifyDataSetChanged()
                }
            }
        }
        // Toggles the country list open and closed
        binding.phoneSpinner.setOnClickListener {
            // flagSpinner is 0 while the list is hidden and 1 while it is shown, so two taps go 0
            // to 1 to 0.
            if (flagSpinner == 0) {
                flagSpinner = 1
                binding.ccp.visibility = View.VISIBLE
            } else {
                flagSpinner = 0
                binding.ccp.visibility = View.GONE
            }
        }
        // Touching the phone field closes the list and resets the flag, so the next spinner tap
        // opens it again.
        binding.phoneEdit.setOnClickListener { flagSpinner = 0; binding.ccp.visibility = View.GONE }

    }

    private fun getPhone() {

        // Whitespace is trimmed, so an entry of only spaces is rejected like an empty one.
        val phone = binding.phoneEdit.text.toString().trim()
        if (phone.isEmpty()) {
            binding.phoneEdit.error = this.getString(R.string.error_phone)
            binding.phoneEdit.requestFocus()
        } else {
            binding.phoneEdit.error = null
            // The code sent is whatever binding.code displays: the first country from the list, or
            // the last one picked.
            startActivity(
                Intent(this, PhoneVerificationActivity::class.java).putExtra("phone", phone)
                    .putExtra("code", binding.code.text.toString()).putExtra("from", "forget")
            )
        }
    }

    /**
     * Called by the adapter when a row is tapped. It updates the displayed code and flag, falling
     * back to the logo if the image fails to load.
     */
    override fun onClick(code: String, image: String) {
        this.code = code
        binding.code.text = code
        Glide.with(this).load(image).error(R.drawable.logo).into(binding.icon)
    }


}
