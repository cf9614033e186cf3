package com.velleren.drivetoday

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The backend stand-in, one per test class (surefire forks a JVM per class); the app's Retrofit points at it. */
object TestBackend {
    /**
     * Runs once, on first access; start() returns the value stored under drivetoday.api.
     */
    val server: BackendServer by lazy { BackendServer().also { System.setProperty("drivetoday.api", it.start()) } }
    const val PHONE = "+96550001234"
    const val PASSWORD = "secret123"
}

/** Runs the main looper until [cond] holds, while the app's network calls answer on their own threads. */
fun waitFor(what: String = "condition", timeoutMs: Long = 15000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // idle() runs only what is already posted; the sleep below gives the network threads time
        // to post their replies.
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        Thread.sleep(20)
    }
    // Fails the test with the message naming what was awaited.
    assertTrue("timed out waiting for $what", false)
}

inline fun <reified A : Activity> launch(intent: Intent? = null): ActivityController<A> =
    (if (intent == null) Robolectric.buildActivity(A::class.java) else Robolectric.buildActivity(A::class.java, intent)).setup()

/** The activity [from] started last, launched as the system would. */
inline fun <reified A : Activity> next(from: Activity): A {
    val started = shadowOf(from).nextStartedActivity
    // A missing start gives "got null" and fails here.
    assertTrue("expected ${A::class.java.simpleName}, got ${started?.component}", started?.component?.className == A::class.java.name)
    // Launches with the started intent, so its extras reach the new activity.
    return launch<A>(started).get()
}

fun RecyclerView.rows(): Int {
    // Without a measure and layout pass no view holders are bound. Rows beyond the 4000 px height
    // get none, so row() fails on them.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    // This is the adapter's count, not the number laid out; it is 0 without an adapter.
    return adapter?.itemCount ?: 0
}

fun RecyclerView.row(position: Int): View {
    rows()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * row() lays the list out again for each item.
 */
fun RecyclerView.texts(id: Int): List<String> = (0 until rows()).map { row(it).findViewById<TextView>(id).text.toString() }

/** Lets replies still on their way arrive and be handled, before checking that nothing more came. */
fun settle(ms: Long = 500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

fun signIn(activity: Activity, phone: String = TestBackend.PHONE) {
    // Stores the backend's token for [phone] under "token", so the app starts signed in without
    // any sign-in screen.
    SharedPrefs.getInstance(activity).saveSetting("token", TestBackend.server.tokenFor(phone))
}
