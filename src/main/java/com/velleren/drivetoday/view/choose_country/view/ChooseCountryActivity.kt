/*
 * Shows a list of countries fetched for the saved language and lets the user pick one before
 * moving on to the home screen. onCreate inflates the layout and calls getInit, which builds the
 * view model and adapter. onResume then requests countries when online and pushes each successful
 * result into the adapter. Picking a country in the adapter calls back into onClick, which stores
 * the id in settings and lets the next button proceed.
 */
package com.velleren.drivetoday.view.choose_country.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityChooseCountryBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.choose_country.view_model.CountriesVM
import com.velleren.drivetoday.view.choose_country.view_model.CountriesVMFactory
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.utils.observeNew

class ChooseCountryActivity : AppCompatActivity(), OnClickListener  {
    private lateinit var binding: ActivityChooseCountryBinding
    private lateinit var countriesVMFactory: CountriesVMFactory
    private lateinit var countriesVM: CountriesVM
    private lateinit var countryAdapter: CountryAdapter
    /**
     * -1 means nothing has been picked in this instance. The field is never read back from
     * settings, so after the activity is recreated the next button rejects until a radio is
     * clicked again.
     */
    private  var countryID : Int = -1
    private lateinit var lang : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getInit must run here, before onResume, because onResume reads lang, countriesVM and
        // countryAdapter, which are lateinit and would throw if unset.
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // Without a connection no request is made, so the list stays as it was, which is empty on
        // first launch.
        if (CheckNetwork.checkForInternet(this)) {
            countriesVM.getCountries(lang)
        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }
        countriesVM.result.observeNew(this) { response ->
            if (response.success) {
                // The payload replaces the adapter's whole list. The notify call is required
                // because setCountryList only swaps the reference without telling the
                // RecyclerView.
                countryAdapter.setCountryList(response.payload)
                countryAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this@ChooseCountryActivity, response.msg, Toast.LENGTH_LONG).show()
            }
        }

        binding.toolbar.toolbarTitle.text = getString(R.string.select_country)
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this@ChooseCountryActivity, NotificationActivity::class.java))
        }
        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this@ChooseCountryActivity, SettingActivity::class.java))
        }

        binding.nextBtn.setOnClickListener {
            if(countryID == -1){
                Toast.makeText(this, getString(R.string.error_country), Toast.LENGTH_LONG).show()
            }
            else{
                startActivity(Intent(this@ChooseCountryActivity, HomeActivity::class.java))
            }

        }
    }
    private fun getInit() {
        // Falls back to "en" when no language is saved. The value is passed to getCountries on
        // every resume.
        lang  = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        countriesVMFactory = CountriesVMFactory(DataRepo.getInstance(DataRemoteSource()))
        countriesVM =
            ViewModelProvider(this, countriesVMFactory)[CountriesVM::class.java]

        // Starts with an empty list, so no rows show until the first successful result. The
        // activity serves both as the click listener and as the context Glide loads images with.
        countryAdapter = CountryAdapter(listOf(), this,this)
        binding.countryRecycle.adapter = countryAdapter

    }

    /**
     * The adapter calls this with the chosen country's id. The id itself is kept only in settings
     * under "countryID", while the field just flags that a pick happened.
     */
    override fun onClick(id: Int) {

        // Any value other than -1 marks that a country has been picked
        countryID = 0
        SharedPrefs.getInstance(this).saveSettingInt("countryID", id)

    }


}
