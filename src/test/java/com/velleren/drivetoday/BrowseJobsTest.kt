/*
 * Walks the browsing flows under Robolectric: renting by brand, category and duration, buying new
 * cars from an agency or used cars, the car detail page, and the Arabic tile images. All of them
 * run against TestBackend with English, country 1, no token and no stored duration. Filter lists
 * reload cars whenever a pick is reported, so settled waits until the condition holds and no
 * OkHttp call is running or queued and the main looper is idle. CarDetailsActivity.settle builds
 * on settled to wait for filled filters and an expected car list. Each test then follows the
 * started Intents from screen to screen with next and compares the shown texts, visibilities and
 * backend calls.
 */
package com.velleren.drivetoday

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.smarteist.autoimageslider.SliderView
import com.velleren.drivetoday.network.RetrofitClient
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.buy.view.SaleDetailActivity
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.choose_duration.view.ChooseDurationActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.rent.view.RentCarActivity
import com.velleren.drivetoday.view.reservation.view.ReservationActivity
import com.velleren.drivetoday.view.reservation.view.ReservationSaleActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {
    /** English, Kuwait (country 1), no token and no stored duration: SharedPrefs outlives a test method. */
    @Before fun setUp() {
        // Accessing the object's member initialises TestBackend before any screen runs.
        TestBackend.server
        val prefs = SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.saveSetting("lang", "en")
        prefs.saveSettingInt("countryID", 1)
        // Removes the keys a test may leave behind. commit writes them synchronously, so they are
        // gone before the first screen reads them.
        prefs.setting.edit().remove("token").remove("duration").commit()
    }

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * A hidden car list counts as empty, so stale rows behind the no-car panel or the progress
     * view never match.
     */
    private fun Activity.cars() = if (visible(R.id.book_recycle)) list(R.id.book_recycle).texts(R.id.name_txt) else emptyList()
    /**
     * With no id the click goes to the whole row, otherwise to the given child view of row i.
     */
    private fun RecyclerView.tap(i: Int, id: Int? = null) { (if (id == null) row(i) else row(i).findViewById(id)).performClick() }
    /**
     * The resource id the ImageView's drawable was created from, so the test can compare it with
     * R.drawable constants.
     */
    private fun drawableOf(a: Activity, id: Int) = shadowOf(a.findViewById<ImageView>(id).drawable).createdFromResId

    /** [cond] holds with no call in flight and nothing queued on the main looper (the filters re-report their pick as they draw, reloading). */
    private fun settled(what: String, state: () -> Any? = { null }, cond: () -> Boolean) {
        // The dispatcher of the client RetrofitClient uses. The cast fails if callFactory is not
        // an OkHttpClient.
        val http = (RetrofitClient.getInstance().callFactory() as OkHttpClient).dispatcher
        try {
            // A list can match while a reload is still in flight, so all three conditions must
            // hold together. On timeout the error is thrown again with the state text appended.
            waitFor(what) { cond() && http.runningCallsCount() + http.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
        } catch (e: AssertionError) { throw AssertionError("${e.message}; shown: ${state()}") }
    }

    /** Filters filled and the car list settled on [expected]; none expected means the no-car panel. */
    private fun CarDetailsActivity.settle(what: String, expected: List<String>) = settled(what, { cars() to visible(R.id.no_car_rel) }) {
        // Both filter lists must hold three rows. An empty expectation also requires the no-car
        // panel to be visible, not just a hidden list.
        list(R.id.brand_recycle).rows() == 3 && list(R.id.category_recycle).rows() == 3 &&
            cars() == expected && (expected.isNotEmpty() || visible(R.id.no_car_rel))
    }

    @Test fun rentBrandCategoryDurationThenMatchingCars() {
        val home = launch<HomeActivity>().get()
        home.findViewById<View>(R.id.rent_img).performClick()
        val rent = next<RentCarActivity>(home)
        val brands = rent.list(R.id.brand_recycle); val categories = rent.list(R.id.category_recycle)
        waitFor("brands, categories and slider") {
            brands.rows() == 3 && categories.rows() == 3 && rent.findViewById<SliderView>(R.id.rent_slider).childCount == 1
        }
        assertEquals(listOf("Toyota", "Nissan", "Hyundai"), brands.texts(R.id.partner_detail_txt))
        assertTrue(brands.row(0).findViewById<View>(R.id.check_img).visibility == View.VISIBLE)
        // Category row 1 gets the check, row 0 loses it, and the brand picked in row 0 stays
        // picked.
        categories.tap(1, R.id.card_layout) // SUV; Toyota stays picked
        assertEquals(View.VISIBLE, categories.row(1).findViewById<View>(R.id.check_img).visibility)
        assertEquals(View.GONE, categories.row(0).findViewById<View>(R.id.check_img).visibility)
        rent.findViewById<View>(R.id.rent_next_btn).performClick()

        val durations = next<ChooseDurationActivity>(rent)
        val list = durations.list(R.id.country_recycle)
        waitFor("durations") { list.rows() == 3 }
        durations.findViewById<View>(R.id.next_btn).performClick()
        // Next with no duration chosen shows the duration error toast.
        assertEquals(durations.getString(R.string.error_duration), latestToast())
        list.tap(1, R.id.radio_btn) // Weekly
        // Picking a radio button stores that duration as a string under the duration key.
        assertTrue(SharedPrefs.getInstance(durations).setting.getString("duration", "")!!.contains("Weekly"))
        durations.findViewById<View>(R.id.next_btn).performClick()

        val cars = next<CarDetailsActivity>(durations)
        cars.settle("Toyota SUVs for a week", listOf("Toyota Land Cruiser 2022"))
        assertEquals("210 KWD", cars.list(R.id.book_recycle).texts(R.id.after_price_txt)[0])
        // The second duration row leads to duration_id=2, and the country stored in setUp leads to
        // country_id=1.
        assertTrue(TestBackend.server.calls().any { "/api/en/getCars?" in it && "duration_id=2" in it && "country_id=1" in it })
        cars.findViewById<View>(R.id.category_rel).performClick()
        assertTrue(cars.visible(R.id.category_lay))
        cars.list(R.id.brand_recycle).tap(2, R.id.card_layout) // Hyundai
        // The view shows progress right after a new pick, before the reload answers.
        assertTrue(cars.visible(R.id.progress)) // loading: the Toyota list is not shown as Hyundai's
        cars.settle("Hyundai SUVs for a week", listOf("Hyundai Tucson 2023"))
        cars.list(R.id.category_recycle).tap(2, R.id.card_layout) // Pickup: none to rent
        cars.settle("no car", emptyList())
    }

    @Test fun buyNewCarsFromAnAgency() {
        val buy = launch<HomeActivity>(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("from", "buy")).get()
        waitFor("new-car slider") { buy.findViewById<SliderView>(R.id.home_slider).childCount == 1 }
        assertTrue(TestBackend.server.calls().any { it.startsWith("GET /api/en/newSliders?country_id=1") })
        // Opened with from set to buy, only the new-car and used-car tiles are visible.
        assertEquals(listOf(true, true, false, false, false), listOf(R.id.buy_new_img, R.id.buy_used_img, R.id.rent_img, R.id.buy_img, R.id.sell_img).map { buy.visible(it) })
        buy.findViewById<View>(R.id.buy_new_img).performClick()

        val agents = next<CarDetailsActivity>(buy)
        val list = agents.list(R.id.agent_recycle)
        // Filters show Toyota and Sedan picked: the agencies selling new Toyota sedans in Kuwait.
        val agencies = { settled("agencies", { list.texts(R.id.name_txt) }) { agents.list(R.id.brand_recycle).rows() == 3 && list.texts(R.id.name_txt) == listOf("Gulf Star Motors") } }
        agencies()
        // Tapping the category that is already picked still clears the list and reloads it.
        agents.list(R.id.category_recycle).tap(0, R.id.card_layout) // Sedan again: a reload, not the list held
        assertTrue(agents.visible(R.id.progress))
        agencies()
        list.tap(0)

        val newCars = next<CarDetailsActivity>(agents)
        // The agency list opens the car list with from set to new.
        assertEquals("new", newCars.intent.getStringExtra("from"))
        newCars.settle("its new Toyota sedans", listOf("Toyota Corolla 2024"))
        newCars.list(R.id.brand_recycle).tap(0, R.id.card_layout)
        assertTrue(newCars.visible(R.id.progress))
        newCars.settle("its new Toyota sedans again", listOf("Toyota Corolla 2024"))
        assertEquals("6,950 KWD", newCars.list(R.id.book_recycle).texts(R.id.after_price_txt)[0])
        assertTrue(TestBackend.server.calls().any { "/api/en/newCars?" in it && "agent_id=1" in it })
    }

    @Test fun buyUsedCars() {
        val buy = launch<HomeActivity>(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("from", "buy")).get()
        buy.findViewById<View>(R.id.buy_used_img).performClick()
        val used = next<CarDetailsActivity>(buy)
        used.settle("used Toyota sedans", listOf("Toyota Camry 2019"))
        // With from set to used, the toolbar shows the used_car string.
        assertEquals(used.getString(R.string.used_car), used.text(R.id.toolbar_title))
        assertEquals("3,400 KWD", used.list(R.id.book_recycle).texts(R.id.after_price_txt)[0])
    }

    /** The brand and category filters of the buy lists, the no-car state and the old price only on discounted rows. */
    @Test fun buyFiltersReloadAndShowNoCar() {
        val ctl = launch<CarDetailsActivity>(Intent(RuntimeEnvironment.getApplication(), CarDetailsActivity::class.java).putExtra("from", "used"))
        val used = ctl.get()
        used.settle("used Toyota sedans", listOf("Toyota Camry 2019"))
        val row = used.list(R.id.book_recycle).row(0)
        // A discounted row shows discount_rel together with the old price.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.discount_rel).visibility)
        assertEquals("3,700 KWD", row.findViewById<TextView>(R.id.price_before_txt).text.toString())

        used.findViewById<View>(R.id.category_rel).performClick()
        used.list(R.id.brand_recycle).tap(2, R.id.card_layout) // Hyundai
        assertTrue(used.visible(R.id.progress))
        used.settle("used Hyundai sedans", listOf("Hyundai Elantra 2018"))
        // A full lifecycle round trip keeps the third brand picked, and the reload shows the same
        // car.
        ctl.pause().stop().start().resume() // back from another screen: Hyundai stays picked
        used.settle("still used Hyundai sedans", listOf("Hyundai Elantra 2018"))
        assertEquals(View.VISIBLE, used.list(R.id.brand_recycle).row(2).findViewById<View>(R.id.check_img).visibility)
        // A row without a discount hides discount_rel.
        assertEquals(View.GONE, used.list(R.id.book_recycle).row(0).findViewById<View>(R.id.discount_rel).visibility)
        used.list(R.id.category_recycle).tap(1, R.id.card_layout) // SUV
        used.settle("no used Hyundai SUV", emptyList())
        assertEquals(View.GONE, used.findViewById<View>(R.id.book_recycle).visibility)
    }

    @Test fun carDetailPage() {
        val used = launch<CarDetailsActivity>(Intent(RuntimeEnvironment.getApplication(), CarDetailsActivity::class.java).putExtra("from", "used")).get()
        used.settle("used Toyota sedans", listOf("Toyota Camry 2019"))
        used.list(R.id.book_recycle).tap(0)

        val detail = next<SaleDetailActivity>(used)
        val similar = detail.list(R.id.similar_recycle)
        waitFor("details") { detail.text(R.id.name_car).isNotEmpty() && similar.rows() > 0 }
        assertEquals("Toyota Camry 2019", detail.text(R.id.name_car))
        assertEquals("3,400 KWD", detail.text(R.id.price_car))
        assertTrue(detail.visible(R.id.discount_rel))
        assertEquals("3,700 KWD", detail.text(R.id.price_before_txt))
        assertEquals("100 KWD", detail.text(R.id.reservation_result))
        assertEquals(1, detail.findViewById<SliderView>(R.id.home_slider).childCount)
        assertEquals(listOf("Hyundai Elantra 2018", "Nissan Altima 2020", "Toyota Camry 2018", "Toyota Corolla 2017"), similar.texts(R.id.car_name_txt))

        // Granting CALL_PHONE makes the contact button start ACTION_CALL with the seller's tel:
        // URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.findViewById<View>(R.id.contact_btn).performClick()
        val call = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:+96560012345"), call.data)
        // car_id 99 returns no car. settled with an always-true condition waits only for idle, and
        // then a tap on contact starts nothing.
        val missing = launch<SaleDetailActivity>(Intent(RuntimeEnvironment.getApplication(), SaleDetailActivity::class.java)
            .putExtra("type", "used").putExtra("car_id", 99)).get()
        settled("no such car") { true }
        missing.findViewById<View>(R.id.contact_btn).performClick() // no phone to call: nothing happens
        assertEquals(null, shadowOf(missing).nextStartedActivity)

        // With no token stored, Reserve opens the login screen.
        detail.findViewById<View>(R.id.reserve_btn).performClick()
        next<LoginActivity>(detail)

        similar.tap(0)
        val other = next<SaleDetailActivity>(detail)
        waitFor("similar car's page") { other.text(R.id.name_car) == "Hyundai Elantra 2018" }
        assertEquals(View.GONE, other.findViewById<View>(R.id.discount_rel).visibility)

        // signed in, Reserve opens the purchase reservation for a car on sale, the rental one for a rental car
        signIn(other)
        other.findViewById<View>(R.id.reserve_btn).performClick()
        next<ReservationSaleActivity>(other)
        // A stored duration, id 2 and seven days, lets a rental car's Reserve open
        // ReservationActivity.
        SharedPrefs.getInstance(other).saveSetting("duration", """{"id":2,"title":"Weekly","days":7}""")
        val rental = launch<SaleDetailActivity>(Intent(RuntimeEnvironment.getApplication(), SaleDetailActivity::class.java)
            .putExtra("type", "rent").putExtra("car_id", 2)).get()
        waitFor("rental car's page") { rental.text(R.id.name_car) == "Toyota Land Cruiser 2022" }
        rental.findViewById<View>(R.id.reserve_btn).performClick()
        next<ReservationActivity>(rental)
    }

    @Test fun arabicTiles() {
        // With lang set to ar, the home and buy tiles use the Arabic drawables.
        SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveSetting("lang", "ar")
        val home = launch<HomeActivity>().get()
        assertEquals(listOf(R.drawable.rent_arabic, R.drawable.buy_arabic, R.drawable.sell_arabic),
            listOf(R.id.rent_img, R.id.buy_img, R.id.sell_img).map { drawableOf(home, it) })
        home.findViewById<View>(R.id.buy_img).performClick()
        val buy = next<HomeActivity>(home)
        assertEquals(listOf(R.drawable.sell_new_car_arabic, R.drawable.sell_used_car_arabic),
            listOf(R.id.buy_new_img, R.id.buy_used_img).map { drawableOf(buy, it) })
    }
}
