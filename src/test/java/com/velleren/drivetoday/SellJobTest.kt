/*
 * Fills SellCarActivity's form as a user would, attaches photos through the gallery pick, and
 * checks the screen's validation and what the shared TestBackend stored for the sold car. Native
 * graphics mode is used because the photo list decodes the picked files. All option rows share one
 * inner layout, so edit and list reach any row's EditText and RecyclerView by the same ids. send
 * idles the main looper after each click, so posted work finishes before assertions.
 */
package com.velleren.drivetoday

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.sell.view.SellCarActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Base64

/** Native graphics: the photo list decodes the picked files (ImageView.setImageURI). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class SellJobTest {
    /**
     * The value of TestBackend.server is discarded; reading it initialises the backend before a
     * screen launches. Country 1 and the storage permission are set for the screen's option
     * loading and photo picks.
     */
    @Before fun backend() {
        TestBackend.server
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveSettingInt("countryID", 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /**
     * These six rows get their entries from the backend, so fill waits until every one has rows.
     */
    private val options = listOf(R.id.category_layout, R.id.brand_layout, R.id.color_layout,
        R.id.fuel_type_layout, R.id.transmission_type_layout, R.id.payment_option_layout)

    private fun Activity.edit(row: Int): EditText = findViewById<View>(row).findViewById(R.id.body_type_edit)
    private fun Activity.list(row: Int): RecyclerView = findViewById<View>(row).findViewById(R.id.body_type_recycle)
    private fun Activity.send() { findViewById<View>(R.id.send_btn).performClick(); shadowOf(Looper.getMainLooper()).idle() }

    /** Opens an option row's list and taps its [index]th entry. */
    private fun Activity.choose(row: Int, index: Int) {
        edit(row).performClick()
        // A row's list shows only after its edit is tapped.
        assertEquals(View.VISIBLE, list(row).visibility)
        list(row).row(index).performClick()
    }

    /** Every row filled: SUV, Nissan, Silver, Diesel, Manual, Installments and the typed details. */
    private fun SellCarActivity.fill() {
        waitFor("sell options") { options.all { list(it).rows() > 0 } }
        // Color takes entry 2 and every other option row takes entry 1. The category and brand ids
        // checked later are both 2.
        options.forEach { choose(it, if (it == R.id.color_layout) 2 else 1) }
        mapOf(R.id.title_en_layout to "Nissan Patrol 2021", R.id.title_ar_layout to "نيسان باترول 2021",
            R.id.desc_en_layout to "One owner", R.id.desc_ar_layout to "مالك واحد", R.id.model_layout to "Patrol",
            R.id.year_layout to "2021", R.id.engine_layout to "4.0L", R.id.km_layout to "42000",
            R.id.price_layout to "9500", R.id.location_layout to "29.37,47.98", R.id.feature_layout to "Sunroof",
        ).forEach { (row, text) -> edit(row).setText(text) }
    }

    /** Taps [button], checks an image pick was asked for, and answers it with a real image file. */
    private fun SellCarActivity.pick(button: View, ext: String) {
        button.performClick()
        val asked = shadowOf(this).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, asked.action)
        // The extension passed in becomes the stored image name's extension, which the test checks
        // with .jpeg.
        val file = File.createTempFile("photo", ext).apply {
            writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="))
            deleteOnExit()
        }
        // Idling after the result lets the photo list bind the decoded file.
        shadowOf(this).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The count is compared with one taken earlier, not with zero.
     */
    private fun sells() = TestBackend.server.calls().count { it == "POST /api/en/sell" }

    private fun usedCar(title: String): JsonObject {
        // Reads the used-car listing from the backend with OkHttp, bypassing the app. It returns
        // the first entry with the title and throws if none matches.
        val body = OkHttpClient().newCall(Request.Builder().url(TestBackend.server.url + "api/en/usedCars?country_id=1").build())
            .execute().use { it.body!!.string() }
        return JsonParser.parseString(body).asJsonObject["payload"].asJsonArray.map { it.asJsonObject }.first { it["title"].asString == title }
    }

    @Test fun soldFromHomeThenListedAmongUsed() {
        val home = launch<HomeActivity>().get()
        signIn(home)
        home.findViewById<View>(R.id.sell_img).performClick()
        val sell = next<SellCarActivity>(home)
        sell.fill()
        assertEquals("Silver", sell.edit(R.id.color_layout).text.toString())
        assertEquals(View.GONE, sell.list(R.id.color_layout).visibility)

        // two photos added, the first replaced (edit), the second deleted: only the replacement is sent
        val photos = sell.findViewById<RecyclerView>(R.id.display_attach_recycle)
        // add_image_card adds the first photo and rel_attachment_add the next. Editing row 0
        // replaces the .png with a .jpeg, and deleting row 1 leaves one row.
        sell.pick(sell.findViewById(R.id.add_image_card), ".png")
        sell.pick(sell.findViewById(R.id.rel_attachment_add), ".jpg")
        assertEquals(2, photos.rows())
        sell.pick(photos.row(0).findViewById(R.id.edit_img), ".jpeg")
        photos.row(1).findViewById<View>(R.id.delete_img).performClick()
        assertEquals(1, photos.rows())

        sell.send()
        waitFor("car sold") { sell.isFinishing }
        // Success finishes the screen and toasts the backend's message.
        assertEquals("Your car has been added", latestToast())

        // Buy, then used, reaches the used-car list, which must now include the sold car.
        home.findViewById<View>(R.id.buy_img).performClick()
        val buy = next<HomeActivity>(home)
        buy.findViewById<View>(R.id.buy_used_img).performClick()
        val used = next<CarDetailsActivity>(buy).findViewById<RecyclerView>(R.id.book_recycle)
        waitFor("used list") { "Nissan Patrol 2021" in used.texts(R.id.name_txt) }

        val car = usedCar("Nissan Patrol 2021")
        // The stored fields are the chosen options and the typed values. The description is stored
        // as hint, and category and brand are id 2.
        assertEquals(listOf("Silver", "Diesel", "Manual", "42000", "4.0L", "9500", "2021", "One owner", "2", "2"),
            listOf("color", "fuel_type", "transmission", "kilometers", "engine", "price", "year", "hint", "category_id", "brand_id")
                .map { car[it].asString })
        assertEquals(TestBackend.PHONE, car["phone"].asString)
        val images = car["images"].asJsonArray
        assertEquals(1, images.size())
        // Only the replacement photo reached the backend, and it kept its .jpeg extension.
        assertTrue(images[0].asJsonObject["image"].asString.endsWith(".jpeg"))
    }

    /**
     * Send runs its checks in order. A missing token opens LoginActivity. An empty form reports
     * the category in a toast. An empty model is marked on its field. None of these posts. The
     * last send posts once and the backend's refusal keeps the form open.
     */
    @Test fun sendNeedsTokenAndEveryField() {
        val sent = sells()
        val sell = launch<SellCarActivity>().get()
        // The token is removed after launch, so only send sees that it is missing.
        SharedPrefs.getInstance(sell).setting.edit().remove("token").commit()
        sell.send()
        assertEquals(LoginActivity::class.java.name, shadowOf(sell).nextStartedActivity?.component?.className)

        signIn(sell)
        sell.send()
        // Category is the first field checked, and its error is a toast, not a field error.
        assertEquals(sell.getString(R.string.error_category), latestToast())

        sell.fill()
        sell.edit(R.id.model_layout).setText("")
        sell.send()
        // Every other field is filled, so the model field carries the only error.
        assertEquals(sell.getString(R.string.error_model), sell.edit(R.id.model_layout).error?.toString())
        assertEquals(sent, sells())

        // the backend's refusal (a token it no longer knows) is shown and the form stays
        sell.edit(R.id.model_layout).setText("Patrol")
        SharedPrefs.getInstance(sell).saveSetting("token", "1|expired")
        sell.send()
        waitFor("refusal") { latestToast() == "Unauthenticated" }
        assertFalse(sell.isFinishing)
        // Exactly one post was made, the refused one.
        assertEquals(sent + 1, sells())
    }
}
