/*
 * Runs the payment step of reserving one car. getInit must run first: it reads the language, token
 * and saved rental duration from SharedPrefs and builds the view model that every later call uses.
 * onCreate fills default dates and times and wires the pickers. onResume, which runs again after
 * the address screen closes, loads the car and the payment methods and reads back a chosen
 * address. The confirm button checks the delivery choice and the terms, then sends the text shown
 * on screen together with the car, payment and address ids, and shows the server's message in a
 * popup that leads home.
 */
package com.velleren.drivetoday.view.reservation.view

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityPaymentBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.pojo.Durations
import com.velleren.drivetoday.pojo.addGoogleAds
import com.velleren.drivetoday.remote.data.DataRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.data.DataRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.address.view.NewAddressActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.reservation.view_model.ReservationVM
import com.velleren.drivetoday.view.reservation.view_model.ReservationVMFactory
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.utils.observeNew
import com.google.gson.Gson
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Acts as the PaymentAdapter's click listener: onClick receives the id of the payment row the user
 * tapped.
 */
class ReservationActivity : AppCompatActivity(), OnClickListener {
    private lateinit var token: String
    private lateinit var lang: String
    private lateinit var binding: ActivityPaymentBinding
    private lateinit var reservationVMFactory: ReservationVMFactory
    private lateinit var reservationVM: ReservationVM
    private lateinit var paymentAdapter: PaymentAdapter
    /**
     * Stays -1 until a payment row is tapped, and is sent to reserveCar as it is.
     */
    private var paymentID = -1
    private lateinit var duration: Durations

    private lateinit var startDate: String
    private lateinit var endDate: String
    /**
     * -1 while neither box is checked, 0 for delivery and 1 for shop pickup; reserveCar sends this
     * value.
     */
    private var delivery = -1
    /**
     * Set to 0 once delivery is checked, and not reset in the shown code. From then on, each
     * onResume reads the saved address back from SharedPrefs.
     */
    private var address = -1
    /**
     * -1 means no saved address id. reserveCar sends null in that case, and for shop pickup.
     */
    private var addressID = -1
    /**
     * -1 until the car detail response arrives; it is then set to the id the server returns.
     */
    private var carID = -1
    private var lat: Double = 0.0
    private var longitude: Double = 0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = getString(R.string.payment)
        // Has to run before getGoogleAds and before duration is read on the next line, since both
        // need the fields it fills.
        getInit()
        getGoogleAds()
        binding.chooseDurationTxt.text = duration.title
        binding.toolbar.notificationImg.setOnClickListener {
            val intent = Intent(this, NotificationActivity::class.java)
            startActivity(intent)
        }
        binding.toolbar.menuImg.setOnClickListener {
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        }
        // Only the checked state is handled. Checking delivery unchecks the shop box and opens the
        // address screen, whose result onResume reads when this screen returns.
        binding.deliveryCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                delivery = 0
                address=0
                binding.shopCheckbox.isChecked = false
                val intent = Intent(this, NewAddressActivity::class.java)
                startActivity(intent)
            }
        }
        // Shop pickup sets delivery to 1, so reserveCar sends a null address id whatever addressID
        // holds.
        binding.shopCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.deliveryCheckbox.isChecked = false
                delivery = 1
            }
        }
        // The unpadded pattern matches the string the date picker builds, where month 3 and day 5
        // are written as 3 and 5, not 03 and 05; parsing that string with a padded pattern would
        // throw.
        val dtf = DateTimeFormatter.ofPattern("yyyy-M-d")
        // The same 24-hour "HH : mm" form the time pickers write, so the default is sent alike.
        val tf = DateTimeFormatter.ofPattern("HH : mm")
        val now = LocalDateTime.now()
        binding.startTimeTxt.text = now.format(tf)
        binding.endTimeTxt.text = now.format(tf)

        // Until a date is picked, the start is today and the end is today plus duration.days.
        startDate = now.format(dtf)
        binding.startDateTxt.text = startDate
        // The end date is computed with LocalDate, so month and year rollover is handled: day 28
        // of a 30-day month plus 7 days gives day 5 of the next month.
        val dateTime = LocalDate.parse(startDate, dtf)
        endDate = dateTime.plusDays(duration.days.toLong())
            .format(dtf)
        binding.endDateTxt.text = endDate
        binding.startDateRel.setOnClickListener {
            val c = Calendar.getInstance()
            val initYear = c.get(Calendar.YEAR)
            val initMonth = c.get(Calendar.MONTH)
            val initDay = c.get(Calendar.DAY_OF_MONTH)
            var dpd = DatePickerDialog(
                this,
                R.style.DialogTheme,
                { datePicker, year, month, day ->
                    startDate = "$year-${(month + 1)}-$day"
                    binding.startDateTxt.text = startDate
                    val dateTime = LocalDate.parse(startDate, dtf)
                    endDate = dateTime.plusDays(duration.days.toLong())
                        .format(dtf)
                    binding.endDateTxt.text = endDate
                    // Runs after both dates are updated, so the server checks the range the user
                    // now sees.
                    checkDate()
                    Log.d("dateeeeee", startDate + endDate)
                    Log.d(
                        "dateeeeee",
                        startDate + "" + LocalDate.parse(startDate, dtf).plusDays(duration.days.toLong())
                            .format(dtf)
                    )

                },
                initYear,
                initMonth,
                initDay
            )
            // The minimum is one second before now, so today stays selectable while past days are
            // blocked.
            dpd.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dpd.show()
        }
        binding.editTimeImg.setOnClickListener {
            val c = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)
            // The dialog shows a 12-hour picker, but the callback writes 24-hour "HH : mm" text to
            // match tf: 9:05 pm becomes "21 : 05".
            var tpd =
                TimePickerDialog(
                    this,
                    R.style.DialogTheme,
                    { time_picker, pickedHour, pickedMinute ->
                        binding.startTimeTxt.text = String.format("%02d : %02d", pickedHour, pickedMinute)
                    },
                    hour,
                    minute,
                    false
                )
            tpd.show()
        }

        // Works like the start-time picker but writes the return time, and it does not change
        // endDate.
        binding.editTimeReturnImg.setOnClickListener {
            val c = Calendar.getInstance()
            val hour = c.get(Calendar.HOUR_OF_DAY)
            val minute = c.get(Calendar.MINUTE)
            var tpd =
                TimePickerDialog(
                    this,
                    R.style.DialogTheme,
                    { time_picker, pickedHour, pickedMinute ->
                        binding.endTimeTxt.text = String.format("%02d : %02d", pickedHour, pickedMinute)
                    },
                    hour,
                    minute,
                    false
                )
            tpd.show()
        }
    }

    /**
     * Each time the screen resumes, the car and the payment list are fetched again and the
     * observers and confirm listener are set again. The car id comes from the "car_id" extra, or
     * -1 if the extra is missing.
     */
    override fun onResume() {
        super.onResume()

        if (CheckNetwork.checkForInternet(this)) {
            reservationVM.carDetail(
                lang,
                intent.getIntExtra("car_id", -1)
            )
        } else {
            Toast.makeText(
                this, getString(R.string.error_network), Toast.LENGTH_LONG
            ).show()
        }

        reservationVM.cars.observeNew(this) {
            if (it.success) {
                // Shows the first image, with the logo if loading fails, or just the logo when the
                // car has no images.
                if (it.payload.details.images.isNotEmpty()) {
                    Glide.with(this).load(it.payload.details.images[0].image)
                        .error(R.drawable.logo).into(binding.carImg)
                } else {
                    Glide.with(this).load(R.drawable.logo).into(binding.carImg)
                }
                binding.carNameTxt.text = it.payload.details.title
                binding.totalResultTxt.text = it.payload.details.price
                binding.depositResultTxt.text = it.payload.details.reservation_amount
                lat = it.payload.details.lat.toDouble()
                longitude = it.payload.details.long.toDouble()
                carID = it.payload.details.id
            }
        }
        if (CheckNetwork.checkForInternet(this)) {
            reservationVM.getPayment(
                lang
            )
        } else {
            Toast.makeText(
                this, getString(R.string.error_network), Toast.LENGTH_LONG
            ).show()
        }
        reservationVM.payment.observeNew(this) {

            if (it.success) {
                // setPaymentList replaces the adapter's list, and notifyDataSetChanged redraws
                // every row, since no finer change is reported.
                paymentAdapter.setPaymentList(it.payload)
                paymentAdapter.notifyDataSetChanged()
            }
        }
        // Runs only after delivery was checked. It shows the address the address screen saved and
        // takes its id.
        if (address == 0) {
            Log.d("Address",SharedPrefs.getInstance(this).setting.getString("address", "").toString())
            binding.addressTxt.text =
                SharedPrefs.getInstance(this).setting.getString("address", "").toString()
            // A missing "address_id" leaves -1, which reserveCar turns into a null address.
            addressID = SharedPrefs.getInstance(this).setting.getInt("address_id", -1)

        }

        binding.confirmBtn.setOnClickListener {
            if (CheckNetwork.checkForInternet(this)) {
                reserveCar()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.error_network),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Reads "lang" with "en" as the fallback, and builds the token as "Bearer " plus the stored
     * value. It also parses the "duration" JSON that was saved earlier into Durations.
     */
    private fun getInit() {
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        token = "Bearer " + SharedPrefs.getInstance(this).setting.getString("token", null)

        reservationVMFactory =
            ReservationVMFactory(UserRepo.getInstance(UserRemoteSource()),DataRepo.getInstance(DataRemoteSource()), UserRepo.getInstance(UserRemoteSource()))
        // ViewModelProvider returns the same ReservationVM for this activity across configuration
        // changes, so LiveData values survive rotation.
        reservationVM = ViewModelProvider(this, reservationVMFactory).get(ReservationVM::class.java)
        paymentAdapter =
            PaymentAdapter(emptyList(), this, this)
        binding.recyclePayment.adapter = paymentAdapter
        duration = Gson().fromJson(
            SharedPrefs.getInstance(this).setting.getString(
                "duration", null
            ), Durations::class.java
        )

    }

    /**
     * Asks the server whether the picked range can be booked, and shows an alert with the server's
     * msg when the answer's payload has success 0.
     */
    private fun checkDate() {
        Log.d("startDate", startDate)
        Log.d("startDate", endDate)
        reservationVM.checkDate(lang, startDate, endDate)
        var dialog: AlertDialog.Builder? = null
        // The null check on dialog limits each observer to a single alert, even if the LiveData
        // emits again. The observer replaces the last pick's and skips its answer, so only the
        // answer for these dates is shown.
        reservationVM.res.observeNew(this) {
            if (it.success) {
                // The alert appears only when both the response and payload.success say so:
                // success is true at the top level and payload.success is 0.
                if (it.payload!!.success == 0) {
                    if (dialog == null) {
                        dialog = AlertDialog.Builder(this)
                        dialog!!.setMessage(it.msg)
                        dialog!!.setTitle(getString(R.string.app_name))
                        dialog!!.setPositiveButton(getString(R.string.ok_)) { _, _ ->
                        }
                        val alertDialog = dialog!!.create()
                        alertDialog.show()
                    }
                } else {
                    Log.d("not", "not check")
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: first that a delivery or shop choice exists, then that the
     * terms are accepted. Only then is the reservation sent.
     */
    private fun reserveCar() {
        Log.d("success", "reserve car")
        if (!binding.shopCheckbox.isChecked && !binding.deliveryCheckbox.isChecked) {
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            dialog.setMessage(getString(R.string.error_address))
            dialog.setTitle(getString(R.string.app_name))
            dialog.setPositiveButton(getString(R.string.ok_)) { _, _ ->
            }
            val alertDialog = dialog.create()
            alertDialog.show()

        } else {

            if (!binding.termsCheckbox.isChecked) {
                val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
                dialog.setMessage(getString(R.string.error_trems))
                dialog.setTitle(getString(R.string.app_name))
                dialog.setPositiveButton(getString(R.string.ok_)) { _, _ ->
                }
                val alertDialog = dialog.create()
                alertDialog.show()

            } else {
                // Dates and times are read from the TextViews, so the request carries exactly what
                // is on screen, including the defaults set in onCreate.
                val start = binding.startDateTxt.text.toString()
                val end = binding.endDateTxt.text.toString()
                val startTime = binding.startTimeTxt.text.toString()
                val endTime = binding.endTimeTxt.text.toString()
                // With delivery 0 and a saved address id of 12, the address argument is 12. With
                // shop pickup (delivery 1), or with no saved id (-1), it is null.
                reservationVM.reserveCar(
                    lang, token, carID, start, end, paymentID, startTime, endTime, delivery,if (addressID == -1 || delivery == 1) null else addressID
                )
                // Replaces the last confirm's observer and skips its answer: one popup per result.
                reservationVM.reserve.observeNew(this) {
                    // Both outcomes show the server's msg in the same popup.
                    if (it.success) {
                        popup(it.msg)
                    } else {
                        popup(it.msg)
                    }
                }
            }
        }
    }


    /**
     * The last row tapped wins; no check is made that the id matches a listed payment method.
     */
    override fun onClick(id: Int) {
        paymentID = id
    }

    /**
     * The banner is added only when the server's payload is 1. Plain observe is used here because
     * this is registered once, from onCreate.
     */
    private fun getGoogleAds() {
        reservationVM.getGoogleAds(lang)
        reservationVM.ads.observe(this) {
            if (it.payload == 1) {
                addGoogleAds(binding.adView)
            }
        }
    }

    /**
     * Opens a full-screen, focusable popup with the message. Its close button dismisses it and
     * starts HomeActivity, but this activity is not finished here.
     */
    private fun popup(msg: String) {
        val inflater = getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View = inflater.inflate(R.layout.popup_message, null)
        val text: TextView = popupView.findViewById(R.id.text)
        val close: ImageView = popupView.findViewById(R.id.close_img)
        // create the popup window
        val width = ConstraintLayout.LayoutParams.MATCH_PARENT
        val height = ConstraintLayout.LayoutParams.MATCH_PARENT
        val focusable = true
        val popupWindow = PopupWindow(popupView, width, height, focusable)
        text.text = msg
        // show the popup window
        close.setOnClickListener {
            popupWindow.dismiss()
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
        }
        popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0)

    }

}
