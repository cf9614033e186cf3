// The start command's host: the app can't run without Android, so Robolectric runs it here.
// `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false` starts the backend stand-in,
// launches the launcher activity and follows the start job, printing what each screen shows.
package backend

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velleren.drivetoday.R
import com.velleren.drivetoday.view.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = BackendServer()
        System.setProperty("drivetoday.api", backend.start())
        println("backend stand-in at ${backend.url}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: ${splash.javaClass.simpleName}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val choose = follow(shadowOf(splash).nextStartedActivity)
        val list = choose.findViewById<RecyclerView>(R.id.country_recycle)!!
        until { list.adapter!!.itemCount > 0 }
        lay(list)
        for (i in 0 until list.adapter!!.itemCount) {
            println("  country: " + list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.country_txt)!!.text)
        }
        choose.findViewById<View>(R.id.next_btn)!!.performClick()
        println("  Next with no country: " + ShadowToast.getTextOfLatestToast())
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.radio_btn)!!.performClick()
        choose.findViewById<View>(R.id.next_btn)!!.performClick()
        val home = follow(shadowOf(choose).nextStartedActivity)
        until { backend.calls().any { it.contains("rentSliders") } }
        println("  slider: " + backend.calls().filter { it.contains("Sliders") })
        for (id in listOf(R.id.rent_img, R.id.buy_img, R.id.sell_img)) {
            println("  tile: " + home.resources.getResourceEntryName(id) + if (home.findViewById<View>(id)!!.visibility == View.VISIBLE) " shown" else " hidden")
        }
        backend.shutdown()
    }

    private fun follow(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            .also { println("screen: ${it.javaClass.simpleName}") }

    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }
}
