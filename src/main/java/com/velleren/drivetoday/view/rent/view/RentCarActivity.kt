/*
 * Lets the user pick a car brand and a category under a promo slider. onCreate sets up the view
 * model and two empty adapters once. Each onResume, if the device is online, requests sliders and
 * brands and observes the brand, category and slider data, passing results to the adapters. The
 * adapters report selections through onClickBrand and onClickCategory, which store ids and
 * positions in fields. The next button sends those four values and "from" = "rent" to
 * ChooseDurationActivity.
 */
package com.velleren.drivetoday.view.rent.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityRentCarBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.choose_duration.view.ChooseDurationActivity
import com.velleren.drivetoday.view.home.view.SliderAdapter
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.rent.view_model.RentVM
import com.velleren.drivetoday.view.rent.view_model.RentVMFactory
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.smarteist.autoimageslider.SliderView

class RentCarActivity : AppCompatActivity(), OnClickListener {
    private lateinit var binding: ActivityRentCarBinding
    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var brandAdapter: BrandAdapter
    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var rentVMFactory: RentVMFactory
    private lateinit var rentVM: RentVM
    private lateinit var lang: String
    /**
     * Selection state filled by the adapter callbacks; -1 means nothing has been reported yet and
     * is forwarded as-is if the button is tapped first.
     */
    private var brandID = -1
    private var brandPosition: Int = -1
    private var categoryID = -1
    private var categoryPosition: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRentCarBinding.inflate((layoutInflater))
        setContentView(binding.root)
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // Data reloads on every resume, so returning to this screen fetches again; offline, only a
        // toast is shown and the lists keep their previous contents.
        if (CheckNetwork.checkForInternet(this)) {
            getSlider()
            getData()
        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }

        // Extras are read when the button is tapped, so they carry whatever the latest callback
        // stored.
        binding.rentNextBtn.setOnClickListener {
            startActivity(Intent(this, ChooseDurationActivity::class.java).putExtra("brandID", brandID).putExtra("categoryID", categoryID).putExtra("from", "rent")
                .putExtra("positionBrand", brandPosition).putExtra("positionCategory", categoryPosition))
        }
    }

    private fun getInit() {
        // The language code for the brand request falls back to "en" when none is saved.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        binding.toolbar.toolbarTitle.text = getString(R.string.rent_a_car)
        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }

        // The factory wires the repository over the remote source; ViewModelProvider keeps the
        // same RentVM across configuration changes.
        rentVMFactory = RentVMFactory(DataRepo.getInstance(DataRemoteSource()))
        rentVM = ViewModelProvider(this, rentVMFactory)[RentVM::class.java]
        // The activity serves as both the click listener and the Glide context for the adapters.
        brandAdapter = BrandAdapter(listOf(), this, this)
        binding.brandRecycle.adapter = brandAdapter
        categoryAdapter = CategoryAdapter(listOf(), this, this)
        binding.categoryRecycle.adapter = categoryAdapter
    }

    private fun getData() {
        // The progress indicator stays up and the content hidden until categories arrive; a brand
        // result alone does not reveal the scroll view.
        binding.progress.visibility = View.VISIBLE
        binding.scroll.visibility = View.GONE
        rentVM.getBrands(lang)
        rentVM.brands.observe(this) {
            if (it.success) {
                // Passing 0 resets the selection to the first brand on each successful load; a
                // null payload keeps the old list but still redraws.
                it.payload?.let { payload -> brandAdapter.setBrandList(payload, 0) }
                brandAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
            }
        }
        rentVM.categories.observe(this) {
            if (it.success) {
                binding.progress.visibility = View.GONE
                binding.scroll.visibility = View.VISIBLE
                it.payload?.let { payload -> categoryAdapter.setCategoryList(payload, 0) }
                categoryAdapter.notifyDataSetChanged()
            } else {
                Toast.makeText(this, it.msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getSlider() {
        // The slider request uses the saved language, defaulting to "ar", and the saved country
        // id, defaulting to -1.
        rentVM.getSliders(SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString(), SharedPrefs.getInstance(this).setting.getInt("countryID", -1))
        rentVM.slider.observe(this, {
            sliderAdapter = SliderAdapter(it.payload)
            binding.rentSlider.autoCycleDirection = SliderView.AUTO_CYCLE_DIRECTION_RIGHT
            binding.rentSlider.setSliderAdapter(sliderAdapter)
            // Slides advance to the right every 3 seconds.
            binding.rentSlider.scrollTimeInSec = 3
            binding.rentSlider.isAutoCycle = true
            binding.rentSlider.startAutoCycle()
        })
    }

    /**
     * Called on every adapter bind as well as on taps, so these fields follow the adapter's
     * current selection.
     */
    override fun onClickBrand(id: Int, position: Int) {
        Log.d("BrandID", id.toString())
        brandID = id
        brandPosition = position
    }

    override fun onClickCategory(id: Int, position: Int) {
        Log.d("CategoryID", id.toString())
        categoryID = id
        categoryPosition = position
    }
}
