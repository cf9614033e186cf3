/*
 * Lets the user pick a rental duration and passes it on to the car-details screen. onCreate sets
 * up the layout, view model and adapter through getInit. When the network check passes, onResume
 * requests durations in the saved language and observes the result to fill the adapter. The
 * adapter calls back onClick when a row's radio button is tapped, which stores the choice as JSON
 * in the duration field and in settings. The next button forwards that choice together with brand
 * and category values taken from the launching intent.
 */
package com.velleren.drivetoday.view.choose_duration.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityChooseCountryBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.Durations
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.choose_duration.view_model.DurationsVM
import com.velleren.drivetoday.view.choose_duration.view_model.DurationsVMFactory
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.google.gson.Gson

class ChooseDurationActivity : AppCompatActivity(),OnClickListener {
    private lateinit var binding : ActivityChooseCountryBinding

    private lateinit var durationsVMFactory: DurationsVMFactory
    private lateinit var durationsVM:DurationsVM
    private lateinit var durationAdapter: DurationAdapter

    private lateinit var lang:String
    /**
     * Holds the placeholder "duration" until onClick replaces it with the selected item's JSON,
     * and the next button checks for that placeholder before moving on.
     */
    private var duration = "duration"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseCountryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getInit assigns the lateinit lang, view model and adapter that onResume and the toolbar
        // setup below rely on, so it has to run first.
        getInit()
        binding.toolbar.toolbarTitle.text = getString(R.string.rental_duration)
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this,NotificationActivity::class.java))
        }
        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        val checkNetwork = CheckNetwork.checkForInternet(this)
        if(checkNetwork){
            durationsVM.getDurations(lang)
        }else{
            Toast.makeText(this,getString(R.string.error_network),Toast.LENGTH_LONG).show()
        }

        durationsVM.result.observe(this) {
            // A failed response or an empty payload leaves the list as it was.
            if(it.success && it.payload.isNotEmpty()) {
                durationAdapter.setDurationList(it.payload)
                durationAdapter.notifyDataSetChanged()
            }
        }
        binding.nextBtn.setOnClickListener {
            if (duration != "duration")
                // Missing intent extras fall back to -1 for the IDs and 0 for the positions.
                startActivity(Intent(this,CarDetailsActivity::class.java)
                    .putExtra("duration",duration)
                    .putExtra("brandID",intent.getIntExtra("brandID",-1))
                    .putExtra("categoryID",intent.getIntExtra("categoryID",-1))
                    .putExtra("positionBrand",intent.getIntExtra("positionBrand",0))
                    .putExtra("positionCategory",intent.getIntExtra("positionCategory",0))
                    .putExtra("from","rent"))
            else{
                Toast.makeText(this,getString(R.string.error_duration),Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getInit(){
        // Falls back to "en" when no language has been saved.
        lang = SharedPrefs.getInstance(this).setting.getString("lang","en").toString()
        durationsVMFactory = DurationsVMFactory(DataRepo.getInstance(DataRemoteSource()))
        durationsVM = ViewModelProvider(this,durationsVMFactory).get(DurationsVM::class.java)

        // Starts with an empty list, so rows appear only once the observer supplies durations.
        durationAdapter = DurationAdapter(listOf(), this,this)
        binding.countryRecycle.adapter = durationAdapter


    }

    override fun onClick(durations: Durations) {
        Log.d("TitleCountry",durations.title)
        // Serialized so the whole selected object travels as one string, both in the intent extra
        // and in settings.
        duration = Gson().toJson(durations)
        SharedPrefs.getInstance(this).saveSetting("duration",duration)

    }

}
