/*
 * Serves two screens from one activity, chosen by the "from" extra: the home menu with rent, buy
 * and sell, and a buy menu with new and used. onCreate wires the click targets and builds HomeVM
 * through getInit. Each onResume then picks the mode, loads the matching slider if the device is
 * online, sets the title, switches images for Arabic, and hides the other mode's buttons. Both
 * slider loaders ask HomeVM for data and observe its slider LiveData, rebuilding the SliderAdapter
 * on each successful result.
 */
package com.velleren.drivetoday.view.home.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityHomeBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.home.view_model.HomeVM
import com.velleren.drivetoday.view.home.view_model.HomeVMFactory
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.rent.view.RentCarActivity
import com.velleren.drivetoday.view.sell.view.SellCarActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.utils.observeNew
import com.smarteist.autoimageslider.SliderView

class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding
    private lateinit var homeVM: HomeVM
    /**
     * Replaced with a new adapter whenever a successful slider response arrives.
     */
    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var homeVMFactory: HomeVMFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // homeVM is lateinit and onResume uses it, so this must run here, before the first
        // onResume.
        getInit()

        binding.rentImg.setOnClickListener {
            startActivity(Intent(this, RentCarActivity::class.java))
        }

        binding.buyImg.setOnClickListener {
            // Opens a second HomeActivity on top in buy mode, so going back returns to the home
            // menu.
            startActivity(Intent(this, HomeActivity::class.java).putExtra("from", "buy"))
        }

        binding.sellImg.setOnClickListener {
            startActivity(Intent(this, SellCarActivity::class.java))
        }

        binding.buyNewImg.setOnClickListener {
            // New cars are tagged "agent" and used cars "used" in the same "from" extra.
            startActivity(Intent(this, CarDetailsActivity::class.java).putExtra("from", "agent"))
        }
        binding.buyUsedImg.setOnClickListener {
            startActivity(Intent(this, CarDetailsActivity::class.java).putExtra("from", "used"))
        }
    }

    override fun onResume() {
        super.onResume()

        // getStringExtra gives null when the activity starts without the extra, and null falls
        // through to the home menu.
        if (intent.getStringExtra("from") == "buy") {
            // When offline, only a toast is shown and the slider keeps its current adapter, but
            // the rest of the UI is still set.
            if (CheckNetwork.checkForInternet(this)) {
                getNewSlider()

            } else {
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()

            }

            binding.toolbar.toolbarTitle.text = getString(R.string.buy_a_car)
            binding.questionTxt.text = getString(R.string.i_want_to_buy_a_car)

            binding.buyNewImg.visibility = View.VISIBLE
            binding.buyUsedImg.visibility = View.VISIBLE
            // Language defaults to "en" here, as it does when the slider is loaded.
            if (SharedPrefs.getInstance(this).setting.getString("lang", "en")
                    .toString() == "ar"
            ) {
                // Only "ar" swaps these images, and any other language keeps the layout's
                // defaults.
                binding.buyNewImg.setImageResource(R.drawable.sell_new_car_arabic)
                binding.buyUsedImg.setImageResource(R.drawable.sell_used_car_arabic)

            }

            // Hides the home-menu choices so only the new and used options remain.
            binding.sellImg.visibility = View.GONE
            binding.buyImg.visibility = View.GONE
            binding.rentImg.visibility = View.GONE

        } else {
            if (CheckNetwork.checkForInternet(this)) {
                getSlider()

            } else {
                Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()

            }

            binding.toolbar.toolbarTitle.text = getString(R.string.home)

            if (SharedPrefs.getInstance(this).setting.getString("lang", "en")
                    .toString() == "ar"
            ) {

                binding.sellImg.setImageResource(R.drawable.sell_arabic)
                binding.buyImg.setImageResource(R.drawable.buy_arabic)
                binding.rentImg.setImageResource(R.drawable.rent_arabic)


            }

            // Hides the buy-menu options in home mode, which mirrors the buy branch.
            binding.buyUsedImg.visibility = View.GONE
            binding.buyNewImg.visibility = View.GONE
        }

    }

    private fun getInit() {

        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        // Each call creates new remote sources that are handed to the repositories' getInstance.
        // AuthRepo also receives this activity.
        homeVMFactory =
            HomeVMFactory(DataRepo.getInstance(DataRemoteSource()), AuthRepo.getInstance(AuthRemoteSource(), this))

        // ViewModelProvider returns the same HomeVM for this activity across configuration
        // changes.
        homeVM = ViewModelProvider(this, homeVMFactory)[HomeVM::class.java]


    }

    private fun getSlider() {
        // Starts the fetch, and the result arrives later through homeVM.slider.
        homeVM.getSliders(SharedPrefs.getInstance(this).setting.getString("lang", "en").toString())
        // Every resume replaces the observer, so each slider update rebuilds the adapter once.
        homeVM.slider.observeNew(this, {
            // Failed responses are ignored, so the slider stays as it was.
            if (it.success) {
                sliderAdapter = SliderAdapter(it.payload)

                binding.homeSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT)
                binding.homeSlider.setSliderAdapter(sliderAdapter)
                // Each slide shows for 3 seconds before moving right.
                binding.homeSlider.scrollTimeInSec = 3
                binding.homeSlider.isAutoCycle = true
                binding.homeSlider.startAutoCycle()
            }
        })
    }

    private fun getNewSlider() {
        // countryID is -1 when it has never been saved.
        homeVM.getNewSliders(
            SharedPrefs.getInstance(this).setting.getString("lang", "en").toString(),
            SharedPrefs.getInstance(this).setting.getInt("countryID", -1)
        )
        // Both modes feed the same slider LiveData, so whichever request ran last fills the
        // slider.
        homeVM.slider.observeNew(this, {
            if (it.success) {
                sliderAdapter = SliderAdapter(it.payload)

                binding.homeSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT)
                binding.homeSlider.setSliderAdapter(sliderAdapter)
                binding.homeSlider.scrollTimeInSec = 3
                binding.homeSlider.isAutoCycle = true
                binding.homeSlider.startAutoCycle()
            }
        })
    }
}
