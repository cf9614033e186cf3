/*
 * Shows a car's purchase summary and lets the user pick a payment method and confirm the purchase.
 * onCreate inflates the layout, and getInit builds the view model, language, bearer token and
 * payment list adapter. onResume then requests the car detail and the payment methods and binds
 * the toolbar and confirm buttons. The adapter reports each picked method back through onClick,
 * and sendData sends that id with the car_id extra once the terms box is checked. The purchase
 * message appears in a full-screen popup whose close button opens HomeActivity.
 */
package com.velleren.drivetoday.view.reservation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityPaymentSaleBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.reservation.view_model.ReservationVM
import com.velleren.drivetoday.view.reservation.view_model.ReservationVMFactory
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.utils.observeNew

class ReservationSaleActivity : AppCompatActivity(), OnClickListener {

    private lateinit var binding: ActivityPaymentSaleBinding
    private lateinit var reservationVMFactory: ReservationVMFactory
    private lateinit var reservationVM: ReservationVM
    private lateinit var lang: String
    private lateinit var token: String
    /**
     * Stays -1 until the adapter calls onClick, so a confirm before any pick sends -1 as the
     * payment id.
     */
    private var paymentID = -1
    private lateinit var paymentAdapter: PaymentAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = (getString(R.string.payment))
        getInit()
    }

    private fun getInit() {
        // Falls back to "en" when no language is stored, and is passed to every view-model
        // request.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        // The "Bearer " prefix is added once here, so each authorized request takes the token as
        // it is.
        token = "Bearer " + SharedPrefs.getInstance(this).setting.getString("token", null)
        // The factory takes three repositories, and the user repository is passed in both the
        // first and the third place.
        reservationVMFactory = ReservationVMFactory(
            UserRepo.getInstance(UserRemoteSource()), DataRepo.getInstance(
                DataRemoteSource()
            ), UserRepo.getInstance(UserRemoteSource())
        )
        // Scoped to this activity, so the same ReservationVM and its live data outlive
        // configuration changes.
        reservationVM =
            ViewModelProvider(this, reservationVMFactory).get(ReservationVM::class.java)
        // Starts with an empty list until the payment request answers; the activity is passed
        // twice, and it is the OnClickListener that receives picked ids.
        paymentAdapter = PaymentAdapter(emptyList(), this, this)
        binding.recyclePayment.adapter = paymentAdapter


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the notification or settings screens fetches the
        // car and payment data again.
        getData()
        binding.toolbar.notificationImg.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        binding.toolbar.menuImg.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.confirmBtn.setOnClickListener {
          sendData()
        }
    }

    private fun getData() {
        // A missing car_id extra becomes -1, and that value is still sent with the request.
        if (CheckNetwork.checkForInternet(this)) {
            reservationVM.carDetail(
                lang,
                intent.getIntExtra("car_id", -1)
            )
        } else Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG)
            .show()
        // Observers are registered in getData, which runs on every onResume, so each return to
        // this screen replaces the observer and waits for the detail requested above.
        reservationVM.cars.observeNew(this, {
            if (it.success) {
                // Shows the first image, or the logo if it fails to load; a car with no images
                // gets the logo directly.
                if (it.payload.details.images.isNotEmpty()) {
                    Glide.with(this).load(it.payload.details.images[0].image)
                        .error(R.drawable.logo)
                        .into(binding.carImg)
                } else Glide.with(this).load(R.drawable.logo)
                    .into(binding.carImg)
                binding.carNameTxt.text = it.payload.details.title
                binding.priceTxt.text = it.payload.details.price
                // A discount of exactly 0 hides the earlier-price row, and any other value shows
                // price_before.
                if (it.payload.details.discount == 0) {
                    binding.discountRel.visibility = View.GONE
                } else {
                    binding.discountRel.visibility = View.VISIBLE
                    binding.priceBeforeTxt.text = it.payload.details.price_before
                }
                binding.depositResultTxt.text = it.payload.details.reservation_amount

            }
        })

        if (CheckNetwork.checkForInternet(this)) {
            reservationVM.getPayment(lang)
        } else Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        reservationVM.payment.observeNew(this, {
            if (it.success) {
                // setPaymentList replaces the rows, and notifyDataSetChanged then redraws the
                // whole list.
                paymentAdapter.setPaymentList(it.payload)
                paymentAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun sendData() {
        // With the box unchecked, only the dialog appears and nothing is sent; its OK button just
        // closes it.
        if (!binding.termsCheckbox.isChecked) {
            val dialogBuilder = AlertDialog.Builder(this)
            // set message of alert dialog
            dialogBuilder.setMessage(getString(R.string.error_trems))
            // set title for alert dialog box
            dialogBuilder.setTitle(getString(R.string.app_name))
            // positive button text and action
            dialogBuilder.setPositiveButton(getString(R.string.ok_)) { dialog, id -> }
            // create dialog box
            val alert = dialogBuilder.create()
            // show alert dialog
            alert.show()
        } else {
        if (CheckNetwork.checkForInternet(this)) {
            reservationVM.reservePurchase(
                lang,
                token,
                intent.getIntExtra("car_id", -1),
                paymentID

            )
        } else Toast.makeText(this, getString(R.string.error_network), Toast.LENGTH_LONG).show()
        // Each confirm tap replaces the observer and skips the last result, so each purchase
        // result opens the popup once.
        reservationVM.purchase.observeNew(this, {
            // Both branches show the server message the same way, so a failed purchase also leads
            // to HomeActivity when the popup is closed.
            if (it.success) {
                popup(it.msg)
            } else popup(it.msg)

        })
    }
    }
    // payment method picked in the adapter
    override fun onClick(id: Int) {
        paymentID = id
    }


    /**
     * Builds a new popup on each call, filling the screen and showing the given message.
     */
    private fun popup(msg: String) {
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null root because the popup has no parent, and its size comes from the
        // PopupWindow arguments.
        val popupView = layoutInflater.inflate(R.layout.popup_message, null)
        val text = popupView.findViewById<TextView>(R.id.text)
        val closeImg = popupView.findViewById<ImageView>(R.id.close_img)

        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        val focusable = true
        // Focusable, so the popup takes input while it is shown.
        val popupWindow = PopupWindow(popupView, width, height, focusable)
        text.text = msg
        closeImg.setOnClickListener {
            popupWindow.dismiss()
            // Starts HomeActivity without finishing this one, so this screen stays on the back
            // stack.
            startActivity(Intent(this, HomeActivity::class.java))
        }
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)
    }
}
