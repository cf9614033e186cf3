/*
 * Drives the rent, purchase, document-upload and delivery-address screens through Robolectric
 * against the shared TestBackend. Each test checks both what the screens show and what the backend
 * recorded. Before every test, signedIn stores a token for the fixed phone, country 1 and a
 * seven-day duration in SharedPrefs. Small extension helpers read, tap and type by view id.
 * pickDocument, pickDate and pickTime answer the pickers the screens open, and popup waits for the
 * result popup. Backend call counts are taken before a step and compared after it, so calls made
 * earlier do not affect the check.
 */
package com.velleren.drivetoday

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.address.view.NewAddressActivity
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.information.view.InformationActivity
import com.velleren.drivetoday.view.reservation.view.ReservationActivity
import com.velleren.drivetoday.view.reservation.view.ReservationSaleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

/** The device's geocoder: answers every position with [line], or fails as with no network when it is null (Robolectric's own keeps its answer per Geocoder instance). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * This value is shared by every Geocoder, so a test sets it before launching the activity that
     * looks up the address. null makes each lookup throw IOException.
     */
    companion object { var line: String? = "Gulf Road" }
    @Implementation
    fun getFromLocation(lat: Double, lon: Double, max: Int): List<Address> =
        listOf(Address(Locale.US).apply { setAddressLine(0, line ?: throw IOException("no network")); latitude = lat; longitude = lon })
}

@RunWith(RobolectricTestRunner::class)
class ReserveJobsTest {
    /**
     * Getters rather than stored values, so each read uses the application and SharedPrefs of the
     * test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefs.getInstance(app)
    private val server get() = TestBackend.server
    private val phone = TestBackend.PHONE

    /**
     * Runs before every test. The token is one the backend issues for PHONE. The duration JSON is
     * what ReservationActivity shows as Weekly and uses for a seven-day end date.
     */
    @Before fun signedIn() {
        prefs.saveSetting("token", server.tokenFor(phone))
        prefs.saveSettingInt("countryID", 1)
        prefs.saveSetting("duration", """{"id":2,"title":"Weekly","days":7}""")
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    /**
     * Month and day are not zero-padded, so month 3 day 5 ends in "-3-5". Field texts,
     * availability queries and stored reservations are all compared in this form.
     */
    private fun ymd(d: LocalDate) = "${d.year}-${d.monthValue}-${d.dayOfMonth}"
    /**
     * reified lets the intent name the activity class. The car id travels in the car_id extra.
     */
    private inline fun <reified A : Activity> open(carId: Int) = launch<A>(Intent(app, A::class.java).putExtra("car_id", carId))

    /**
     * Pairs of attach button and the field that shows the picked file's name. They are listed in
     * the order the screen validates them: passport, license, then ID.
     */
    private val documents = listOf(R.id.attach_passport_img to R.id.passport_edit, R.id.attach_license_img to R.id.license_edit, R.id.attach_ID_img to R.id.ID_edit)

    private fun pickDocument(info: InformationActivity, button: Int, edit: Int) {
        // A 64-byte temp file. Its size is what the backend records, giving "image.jpg (64 bytes)"
        // for each part.
        val file = File.createTempFile("doc", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }); deleteOnExit() }
        info.click(button)
        // The attach button must have asked for a gallery pick for result. This takes that request
        // off the for-result queue.
        val pick = shadowOf(info).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        // startActivityForResult also lands in the plain started-activity queue. Draining it here
        // stops later nextStartedActivity checks from seeing the pick instead of the next screen.
        shadowOf(info).nextStartedActivity
        // Answering with a file Uri makes the field show only the file's name.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(file.name, info.text(edit))
    }

    private fun pickDocuments(info: InformationActivity) = documents.forEach { (button, edit) -> pickDocument(info, button, edit) }

    /**
     * Returns the payment list only once it has three rows, so taps on rows 0 to 2 reach bound
     * items.
     */
    private fun payments(a: Activity) = a.findViewById<RecyclerView>(R.id.recycle_payment).also { list -> waitFor("payments") { list.rows() == 3 } }

    /**
     * DatePickerDialog months are zero-based, hence monthValue - 1. Idling the main looper after
     * OK lets the screen's listener finish before any assertion.
     */
    private fun pickDate(a: Activity, day: LocalDate) {
        a.click(R.id.start_date_rel)
        val dpd = ShadowDialog.getLatestDialog() as DatePickerDialog
        dpd.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        dpd.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * updateTime takes a 24-hour hour and minute. The screen then shows them zero-padded, for
     * example "09 : 30" for 9 and 30.
     */
    private fun pickTime(a: Activity, button: Int, h: Int, m: Int) {
        a.click(button)
        val tpd = ShadowDialog.getLatestDialog() as TimePickerDialog
        tpd.updateTime(h, m)
        tpd.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the popup showing [msg]. */
    private fun popup(msg: String) = waitFor("popup '$msg'") {
        // Only a popup that is showing counts, so an earlier dismissed popup with the same text
        // cannot satisfy the wait.
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.findViewById<TextView>(R.id.text)?.text?.toString() == msg
    }

    private fun closePopupGoesHome(a: Activity) {
        // Closing the result popup must start HomeActivity.
        shadowOf(app).latestPopupWindow!!.contentView.findViewById<View>(R.id.close_img).performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    /**
     * Reads the message of the latest dialog, which is where Confirm reports the address and terms
     * errors.
     */
    private fun dialogMessage(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Goes from the rent list filtered by brand 1 and category 2 to its single car and attaches
     * all three documents. Pressing Next must upload them to the backend and open
     * ReservationActivity for car 2 with the stored duration.
     */
    @Test fun documentsUploadThenReservation() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val cars = launch<CarDetailsActivity>(Intent(app, CarDetailsActivity::class.java).putExtra("from", "rent")
            .putExtra("brandID", 1).putExtra("categoryID", 2)).get()
        val list = cars.findViewById<RecyclerView>(R.id.book_recycle)
        waitFor("Toyota SUVs to rent") { list.visibility == View.VISIBLE && list.texts(R.id.name_txt) == listOf("Toyota Land Cruiser 2022") }
        list.row(0).findViewById<View>(R.id.book_btn).performClick()
        val info = next<InformationActivity>(cars)
        pickDocuments(info)
        info.click(R.id.rent_next_btn)
        // The start follows the upload's answer, so it is awaited rather than read at once.
        waitFor("reservation opened") { shadowOf(info).peekNextStartedActivity() != null }
        val started = shadowOf(info).nextStartedActivity
        assertEquals(ReservationActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("car_id", -1))
        assertEquals(prefs.setting.getString("duration", null), started.getStringExtra("duration"))
        val docs = server.userInfo(phone)!!
        // Every part is recorded under the name image.jpg with the 64-byte size, whatever the temp
        // file was called.
        for (part in listOf("passport_image", "license_image", "id_image")) assertEquals("image.jpg (64 bytes)", docs[part])
    }

    /**
     * Next is pressed with none, one, then two documents attached. Each press must mark the first
     * missing field, in passport, license, ID order. Next is not pressed after the third pick.
     */
    @Test fun documentMissingShowsItsMessageAndSendsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val uploads = { server.calls().count { it.contains("uploadFiles") } }
        val made = uploads()
        val info = launch<InformationActivity>(Intent(app, InformationActivity::class.java).putExtra("car_id", 2)).get()
        val errors = listOf(R.string.error_passport, R.string.error_license, R.string.error_id)
        for ((i, document) in documents.withIndex()) {
            info.click(R.id.rent_next_btn)
            assertEquals(info.getString(errors[i]), info.findViewById<TextView>(document.second).error?.toString())
            pickDocument(info, document.first, document.second)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The upload count is unchanged and nothing was started, so validation stops every press
        // before any request.
        assertEquals(made, uploads())
        assertNull(shadowOf(info).peekNextStartedActivity())
    }

    /**
     * Without a token, pressing Next with all documents shows the Unauthenticated refusal and
     * starts no activity.
     */
    @Test fun documentsWithoutTokenStay() {
        prefs.setting.edit().remove("token").commit()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val info = launch<InformationActivity>(Intent(app, InformationActivity::class.java).putExtra("car_id", 2)).get()
        pickDocuments(info)
        info.click(R.id.rent_next_btn)
        waitFor("refusal") { latestToast() == "Unauthenticated" }
        assertNull(shadowOf(info).peekNextStartedActivity())
    }

    /**
     * Car 1 with the weekly duration. Choosing a start day 40 days ahead moves the end to 47 days
     * ahead and triggers an availability query for exactly that range. A delivery address and the
     * second payment method then make a reservation.
     */
    @Test fun rentWithDeliveryAddressAndPayment() {
        val ctl = open<ReservationActivity>(1)
        val res = ctl.get()
        waitFor("car") { res.text(R.id.car_name_txt) == "Toyota Camry 2023" }
        assertEquals("Weekly", res.text(R.id.choose_duration_txt))
        // Before any pick the start is today, so the end is today plus the 7 days of the stored
        // duration.
        assertEquals(ymd(LocalDate.now().plusDays(7)), res.text(R.id.end_date_txt))
        val day = LocalDate.now().plusDays(40)
        pickDate(res, day)
        assertEquals(ymd(day), res.text(R.id.start_date_txt))
        assertEquals(ymd(day.plusDays(7)), res.text(R.id.end_date_txt))
        waitFor("availability") { server.calls().any { it.contains("checkAvailability?from=${ymd(day)}&to=${ymd(day.plusDays(7))}") } }
        pickTime(res, R.id.edit_time_img, 9, 30)
        pickTime(res, R.id.edit_time_return_img, 18, 5)
        assertEquals("09 : 30", res.text(R.id.start_time_txt))
        assertEquals("18 : 05", res.text(R.id.end_time_txt))

        // Ticking delivery opens NewAddressActivity. Region row 0 comes back as Kuwait City at the
        // head of the address text.
        res.click(R.id.delivery_checkbox)
        val address = next<NewAddressActivity>(res)
        val regions = address.findViewById<RecyclerView>(R.id.region_recycle)
        waitFor("regions") { regions.rows() == 4 }
        regions.row(0).performClick()
        address.type(R.id.block, "3"); address.type(R.id.road_edit, "Fahad St"); address.type(R.id.building_edit, "9")
        address.click(R.id.save_btn)
        waitFor("address saved") { address.isFinishing }
        // The new address shows on the reservation screen only after a pause and resume. Its text
        // joins region, block, road and building with ", ".
        ctl.pause().resume()
        assertEquals("Kuwait City, 3, Fahad St, 9", res.text(R.id.address_txt))

        val list = payments(res)
        // Row 1 is recorded as payment_id 2. is_pickup is 0 because delivery was chosen, and
        // address_id is that of the address saved above.
        list.row(1).performClick()
        res.click(R.id.terms_checkbox)
        res.click(R.id.confirm_btn)
        popup("Your reservation has been received")
        closePopupGoesHome(res)
        val r = server.reservationsFor(phone).last()
        assertEquals(listOf("1", ymd(day), ymd(day.plusDays(7)), "09 : 30", "18 : 05", "2", "0", server.addressesFor(phone).last()["address_id"].asString),
            listOf("car_id", "date_from", "date_to", "time_from", "time_to", "payment_id", "is_pickup", "address_id").map { r[it].asString })
        // No platform AlertDialog may appear anywhere in the flow.
        assertTrue(ShadowDialog.getShownDialogs().none { it.javaClass == android.app.AlertDialog::class.java })
    }

    /**
     * Opens car 3 with no picks and presses Confirm repeatedly. The rules must fire in order:
     * address, then terms, then payment. The first two send no reserve call. The shown start time
     * is compared with the time before launch and with the current time, so a minute rolling over
     * does not fail the test.
     */
    @Test fun rentRulesPickupTermsPaymentAndTakenDates() {
        val reserves = { server.calls().count { it == "POST /api/en/reserve" } }
        val made = reserves()
        val opened = LocalTime.now()
        val res = open<ReservationActivity>(3).get()
        waitFor("car") { res.text(R.id.car_name_txt) == "Nissan Sunny 2023" }
        val time = res.text(R.id.start_time_txt) // the 24-hour form the time pickers write
        assertTrue(time, listOf(opened, LocalTime.now()).any { time == "%02d : %02d".format(it.hour, it.minute) })
        val list = payments(res)
        res.click(R.id.confirm_btn)
        assertEquals(res.getString(R.string.error_address), dialogMessage())
        // Choosing shop pickup meets the address rule without any address.
        res.click(R.id.shop_checkbox)
        res.click(R.id.confirm_btn)
        assertEquals(res.getString(R.string.error_trems), dialogMessage())
        assertEquals(made, reserves())

        res.click(R.id.terms_checkbox)
        res.click(R.id.confirm_btn)
        // The payment rule comes after terms and is reported in a popup, not a dialog.
        popup("Please choose a payment method")
        shadowOf(app).latestPopupWindow!!.dismiss()
        list.row(0).performClick()
        res.click(R.id.confirm_btn)
        assertTrue(shadowOf(app).latestPopupWindow?.isShowing != true) // not the last answer again
        popup("Your reservation has been received")
        // single fails unless car 3 has exactly one reservation for this phone.
        val r = server.reservationsFor(phone).single { it["car_id"].asInt == 3 }
        // The expected values are pickup 1, payment_id 1 from row 0, today's date and the time
        // shown at open.
        assertEquals(listOf("1", "1", ymd(LocalDate.now()), time),
            listOf(r["is_pickup"].asString, r["payment_id"].asString, r["date_from"].asString, r["time_from"].asString))

        shadowOf(app).latestPopupWindow!!.dismiss()

        // the same day: another car is free, this one is taken
        for ((car, answer) in listOf(1 to "Your reservation has been received", 3 to "The car is already reserved in these dates")) {
            // Car 1 for today is accepted. Car 3 for today is refused because the reservation made
            // above already covers that day.
            val again = open<ReservationActivity>(car).get()
            pickDate(again, LocalDate.now())
            payments(again).row(0).performClick()
            again.click(R.id.shop_checkbox); again.click(R.id.terms_checkbox); again.click(R.id.confirm_btn)
            popup(answer)
            shadowOf(app).latestPopupWindow!!.dismiss()
        }
        // The is_pickup filter leaves out delivery reservations of car 1. Exactly one shop
        // reservation for car 1 must start today.
        assertEquals(listOf(ymd(LocalDate.now())), server.reservationsFor(phone).filter { it["car_id"].asInt == 1 && it["is_pickup"].asInt == 1 }.map { it["date_from"].asString })
        // The refused attempt added no second reservation for car 3.
        assertEquals(1, server.reservationsFor(phone).count { it["car_id"].asInt == 3 })
        assertTrue(ShadowDialog.getShownDialogs().none { it.javaClass == android.app.AlertDialog::class.java }) // the dates alone are free
    }

    /**
     * Car 5 through the sale screen. It shows the discount row and requests the car's first image.
     * A purchase is sent with type purchase and the third payment method, stored as payment_id 3.
     */
    @Test fun purchaseWithFirstImageAndPayment() {
        val sale = open<ReservationSaleActivity>(5).get()
        waitFor("car") { sale.text(R.id.car_name_txt) == "Toyota Corolla 2024" }
        assertEquals(View.VISIBLE, sale.findViewById<View>(R.id.discount_rel).visibility)
        waitFor("first image requested") { server.calls().any { it.endsWith("/images/cars/corolla_2024_1.jpg") } }
        val list = payments(sale)
        assertEquals(listOf("Cash", "KNET", "Credit card"), list.texts(R.id.name_eng))
        list.row(2).performClick()
        sale.click(R.id.confirm_btn)
        // A payment is picked but terms are not, so the terms error is shown.
        assertEquals(sale.getString(R.string.error_trems), dialogMessage())
        sale.click(R.id.terms_checkbox)
        sale.click(R.id.confirm_btn)
        popup("Your purchase request has been received")
        closePopupGoesHome(sale)
        val r = server.reservationsFor(phone).last()
        assertEquals(listOf("purchase", "5", "3"), listOf(r["type"].asString, r["car_id"].asString, r["payment_id"].asString))
    }

    /**
     * Only this test uses DeviceGeocoder, so prefilling the road depends on DeviceGeocoder.line.
     */
    @Config(shadows = [DeviceGeocoder::class])
    @Test fun addressWithRoadFromLastLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A fresh GPS fix is stored as the last known location. Its coordinates must come back as
        // lat and long on the saved address.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 29.3759; longitude = 47.9774; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        DeviceGeocoder.line = null // no network: the road is left to type
        // With the lookup throwing, the screen still loads its four regions but leaves the road
        // empty.
        val offline = launch<NewAddressActivity>().get()
        waitFor("regions") { offline.findViewById<RecyclerView>(R.id.region_recycle).rows() == 4 }
        assertEquals("", offline.text(R.id.road_edit))
        DeviceGeocoder.line = "Gulf Road"
        val address = launch<NewAddressActivity>().get()
        waitFor("road prefilled") { address.text(R.id.road_edit) == "Gulf Road" }
        val regions = address.findViewById<RecyclerView>(R.id.region_recycle)
        waitFor("regions") { regions.rows() == 4 }
        assertEquals(listOf("Kuwait City", "Hawalli", "Salmiya", "Jahra"), regions.texts(R.id.spinner_txt))
        // The region card opens the list, and picking a region closes it again.
        address.click(R.id.region_card)
        assertEquals(View.VISIBLE, regions.visibility)
        // Row 1 is Hawalli and is saved as region_id 2.
        regions.row(1).performClick()
        assertEquals(View.GONE, regions.visibility)
        address.type(R.id.block, "12"); address.type(R.id.building_edit, "7")
        address.click(R.id.save_btn)
        waitFor("saved") { address.isFinishing }
        val saved = server.addressesFor(phone).last()
        assertEquals(listOf("2", "12", "Gulf Road", "7", "29.3759", "47.9774"),
            listOf("region_id", "block", "road", "building", "lat", "long").map { saved[it].asString })
        // The saved address's id and joined text are also written to prefs under address_id and
        // address.
        assertEquals(saved["address_id"].asInt, prefs.setting.getInt("address_id", -1))
        assertEquals("Hawalli, 12, Gulf Road, 7", prefs.setting.getString("address", null))
    }

    /**
     * Presses Save four times, filling one field after each press. The errors must appear in
     * region, block, road, building order, and no newAddress call may be sent.
     */
    @Test fun addressFieldsCheckedInOrder() {
        val sent = { server.calls().count { it.contains("newAddress") } }
        val made = sent()
        val address = launch<NewAddressActivity>().get()
        val regions = address.findViewById<RecyclerView>(R.id.region_recycle)
        waitFor("regions") { regions.rows() == 4 }
        val steps = listOf(
            R.id.region to { regions.row(3).performClick(); Unit },
            R.id.block to { address.type(R.id.block, "4") },
            R.id.road_edit to { address.type(R.id.road_edit, "Main St") },
            R.id.building_edit to { address.type(R.id.building_edit, "1") })
        val errors = listOf(R.string.error_region, R.string.error_block, R.string.error_road, R.string.error_building)
        for ((i, step) in steps.withIndex()) {
            address.click(R.id.save_btn)
            assertEquals(address.getString(errors[i]), address.findViewById<TextView>(step.first).error?.toString())
            step.second()
        }
        assertEquals(made, sent())
    }
}
