/*
 * Shows one car's detail for the car id passed in the intent. onCreate inflates the layout and
 * builds the view model and the similar-cars list. Each onResume fetches the detail in the saved
 * language and attaches the button handlers again. The detail response fills the slider, texts and
 * similar list, and sets the phone and type that the contact and reserve buttons read later.
 * Reserve sends logged-in users to a rent or sale reservation screen by type and others to login,
 * while contact places a call once CALL_PHONE is granted, with the grant flow finishing in
 * onRequestPermissionsResult.
 */
package com.velleren.drivetoday.view.buy.view

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityCarSaleDetailBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.buy.view_model.SaleVM
import com.velleren.drivetoday.view.buy.view_model.SaleVMFactory
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.reservation.view.ReservationActivity
import com.velleren.drivetoday.view.reservation.view.ReservationSaleActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.utils.observeNew
import android.content.Intent
import com.smarteist.autoimageslider.SliderView

/**
 * Also serves as the tap listener for the similar-cars list it hosts.
 */
class SaleDetailActivity : AppCompatActivity(), OnClickListener {
    private lateinit var binding: ActivityCarSaleDetailBinding
    private lateinit var sliderAdapter: SliderDetailAdapter
    private lateinit var saleVM: SaleVM
    private lateinit var saleVMFactory: SaleVMFactory
    private lateinit var similarAdapter: SimilarAdapter
    private lateinit var lang:String
    /**
     * Null until a detail arrives, and because the contact check tests it first, no permission
     * request is made before then.
     */
    private var phone:String? = null
    /**
     * Starts as the intent's type extra and is overwritten by the detail's for_ value, and reserve
     * picks its screen from whichever is current.
     */
    private lateinit var type:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityCarSaleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
    }

    override fun onResume() {
        super.onResume()
        // Without a connection only a toast is shown and no detail request is sent, so the screen
        // stays empty until a later resume finds a network.
        if (CheckNetwork.checkForInternet(this)) {
            getData()
        } else {
            Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        }

        binding.notificationImg.setOnClickListener {
            startActivity(Intent(this,  NotificationActivity::class.java))
        }
        binding.menuImg.setOnClickListener {
            startActivity(Intent(this,  SettingActivity::class.java))
        }

        binding.reserveBtn.setOnClickListener {
            val setting = SharedPrefs.getInstance(this).setting
            // A stored token stands for a logged-in user, and with none the tap goes to login
            // instead.
            val myToken = setting.getString("token", null)
            if (myToken!= null) {
                // Matches only when type equals that resource text exactly, and anything else,
                // including the text "null" from a missing extra, opens the sale reservation.
                if (type==getString(R.string.rent)){
                    // -1 is forwarded when this screen itself got no car_id.
                    startActivity(Intent(this, ReservationActivity::class.java).putExtra("car_id",intent.getIntExtra("car_id",-1)))

                }
                else{
                    startActivity(Intent(this, ReservationSaleActivity::class.java).putExtra("car_id",intent.getIntExtra("car_id",-1)))
                }
            }
            else{
                startActivity(Intent(this, LoginActivity::class.java))

            }
        }

        // If permission was just requested, the call is placed later in
        // onRequestPermissionsResult. Before the detail gives a phone, a tap does nothing.
        binding.contactBtn.setOnClickListener {
            if (phone != null && isPermissionGranted()) {
            callAction(phone)
            }
        }

    }
    private fun getInit() {
        val setting = SharedPrefs.getInstance(this).setting
        // Defaults to "en" when no language was saved, and it is read only here, so a later change
        // applies to a new instance.
        lang =setting.getString("lang", "en").toString()
        saleVMFactory = SaleVMFactory(DataRepo.getInstance(DataRemoteSource()))
        saleVM =
            ViewModelProvider(this, saleVMFactory).get(
                SaleVM::class.java
            )
        similarAdapter= SimilarAdapter(emptyList(),this,this)
        binding.similarRecycle.adapter=similarAdapter

        // getStringExtra returns null when the extra is missing, and toString turns that into the
        // text "null".
        type=intent.getStringExtra("type").toString()
    }
    private fun getData(){
        // -1 is sent when the intent carries no car_id.
        saleVM.carDetail(lang, intent.getIntExtra("car_id",-1))
        // Each onResume replaces the observer and waits for the detail requested above.
        saleVM.cars.observeNew(this) { detail ->
            if (detail.success) {
                getSlider(detail.payload.details.images)
                binding.nameCar.text = detail.payload.details.title
                binding.priceCar.text = detail.payload.details.price
                // Contact only works after this response sets phone.
                phone=detail.payload.details.phone
                Log.d("forrrr",detail.payload.details.for_)

                type=detail.payload.details.for_
                // discount acts as a flag: 0 hides the old-price block, and any other value, e.g.
                // 1, shows it with price_before.
                if (detail.payload.details.discount == 0) {
                    binding.discountRel.visibility = View.GONE

                }
                else{
                    binding.discountRel.visibility = View.VISIBLE
                    binding.priceBeforeTxt.text = detail.payload.details.price_before

                }
                binding.reservationResult.text= detail.payload.details.reservation_amount
                // An empty similar list leaves the previous items in place rather than clearing
                // them.
                if (detail.payload.similar.isNotEmpty()){
                    similarAdapter.setCarList(detail.payload.similar)
                    similarAdapter.notifyDataSetChanged()

                }
            }
        }
    }
    /**
     * Returns true only when the call may go ahead now. Otherwise it starts the system request
     * with code 1, which onRequestPermissionsResult matches, and returns false.
     */
    private fun isPermissionGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted")
                true
            } else {
                Log.v("TAG", "Permission is revoked")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(android.Manifest.permission.CALL_PHONE),
                    1
                )
                false
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted")
            true
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        when (requestCode) {
            // grantResults can be empty when the request is interrupted, and that case is handled
            // as a denial.
            1 -> if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show()
                callAction(phone)
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
            }
            else -> Toast.makeText(applicationContext, "Permission Denied", Toast.LENGTH_SHORT)
                .show()
        }
    }
    private fun callAction(number: String?) {
        // ACTION_CALL dials at once with no dialer confirmation, which is why CALL_PHONE must be
        // held first.
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$number")
        startActivity(callIntent)
    }
    override fun onClick(id: Int,type: String) {
        // Opens another instance of this screen for the tapped similar car, carrying its id and
        // type.
        startActivity(Intent(this,  SaleDetailActivity::class.java).putExtra("car_id",id).putExtra("type",type))
    }

    override fun onClickAgent(id: Int) {
        TODO("Not yet implemented")
    }
    private fun getSlider(slider: List<com.velleren.drivetoday.pojo.Images>) {
        // A fresh adapter is built on each successful response and replaces the slider's images.
        sliderAdapter = SliderDetailAdapter(slider)
        binding.homeSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_RIGHT)
        binding.homeSlider.setSliderAdapter(sliderAdapter)

    }
}
