/*
 * Drives the first launch under Robolectric against the test backend: the splash screen hands over
 * to country choice, the backend's three countries fill the list, and pressing next with none
 * chosen only shows a toast. Picking the second row opens home, which fetches its slider and saves
 * the chosen country id.
 */
package com.velleren.drivetoday

import android.view.View
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.choose_country.view.ChooseCountryActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    /**
     * Touching the lazy server starts it and sets the API system property before any activity is
     * built.
     */
    @Before fun backend() { TestBackend.server }

    @Test fun splashThenCountryThenHome() {
        val splash = launch<SplashActivity>().get()
        // Nothing has started at 3900 ms, but 200 ms more brings the country screen, so the splash
        // delay ends between the two.
        ShadowLooper.idleMainLooper(3900, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val choose = next<ChooseCountryActivity>(splash)
        val list = choose.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.country_recycle)
        waitFor("countries") { list.rows() == 3 }
        assertEquals("Kuwait", list.texts(R.id.country_txt)[0])

        choose.findViewById<View>(R.id.next_btn).performClick()
        assertEquals(choose.getString(R.string.error_country), latestToast())
        assertNull(shadowOf(choose).peekNextStartedActivity())

        // Row 1 is the second country, so the countryID read at the end is 2.
        list.row(1).findViewById<View>(R.id.radio_btn).performClick()
        choose.findViewById<View>(R.id.next_btn).performClick()
        val home = next<HomeActivity>(choose)
        val slider = home.findViewById<com.smarteist.autoimageslider.SliderView>(R.id.home_slider)
        waitFor("home slider") { slider.findViewById<View>(R.id.slider_img) != null }
        assert(TestBackend.server.calls().any { it.contains("/api/en/rentSliders") })
        assertEquals(2, SharedPrefs.getInstance(home).setting.getInt("countryID", -1)) // Saudi Arabia
    }
}
