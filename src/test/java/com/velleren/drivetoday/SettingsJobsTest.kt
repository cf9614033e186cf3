/*
 * Exercises the settings screen and the screens it leads to, plus the Firebase messaging service,
 * against the shared TestBackend. Before every test the preferences are cleared down to lang=en,
 * so each test starts signed out and signs in itself when it needs to. tap idles the main looper
 * after each click. started takes the next intent off an activity's start queue, so each call
 * consumes one. confirm presses OK on an androidx AlertDialog after checking its message.
 */
package com.velleren.drivetoday

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.utils.FirebaseMessage
import com.velleren.drivetoday.view.car_detail.view.CarDetailsActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.notification.view.NotificationActivity
import com.velleren.drivetoday.view.rent.view.RentCarActivity
import com.velleren.drivetoday.view.sell.view.SellCarActivity
import com.velleren.drivetoday.view.setting.view.ComplaintsActivity
import com.velleren.drivetoday.view.setting.view.ContactUsActivity
import com.velleren.drivetoday.view.setting.view.SettingActivity
import com.velleren.drivetoday.view.setting.view.SettingContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPrefs.getInstance(app).setting
    private val server get() = TestBackend.server

    /**
     * Clearing the preferences drops any token, name or device token left by an earlier test.
     */
    @Before fun fresh() { server; prefs.edit().clear().putString("lang", "en").commit() } // lang as the start job stores it

    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) { v<View>(id).performClick(); shadowOf(android.os.Looper.getMainLooper()).idle() }
    private fun started(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** Fills the login screen as a user would (the country code is the first served country's). */
    private fun logIn(login: LoginActivity) {
        // Waits until the served countries have loaded, so the login is sent with the first
        // country's code.
        waitFor("country code") { login.text(R.id.code) == "+965" }
        login.v<EditText>(R.id.phone_edit).setText("50001234")
        login.v<EditText>(R.id.pass_edit).setText(TestBackend.PASSWORD)
        login.tap(R.id.login_btn)
    }

    /** Checks the latest dialog's message, then presses its OK button. */
    private fun confirm(from: Activity, msg: Int) {
        // The cast expects the androidx AlertDialog, not the platform one.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(from.getString(msg), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Checks the version text, the external profile link, and the collapsible cards. It then
     * checks the four shortcuts and their from extras and the signed-out state.
     */
    @Test fun settingsScreenCardsShortcutsAndExtras() {
        val s = launch<SettingActivity>().get()
        waitFor("extras") { s.text(R.id.version_txt) == "1.32" }
        s.tap(R.id.velleren_txt)
        started(s).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.instagram.com/drivetoday.example", it.dataString) }

        // Each header toggles its card: the first tap hides it and the second shows it again.
        for ((header, card) in listOf(R.id.home_layout to R.id.card_home, R.id.setting_layout to R.id.card_setting, R.id.help_layout to R.id.card_help)) {
            s.tap(header); assertEquals(View.GONE, s.v<View>(card).visibility)
            s.tap(header); assertEquals(View.VISIBLE, s.v<View>(card).visibility)
        }
        s.tap(R.id.rent_layout); assertEquals(RentCarActivity::class.java.name, started(s).component!!.className)
        s.tap(R.id.buy_layout); started(s).let { assertEquals(HomeActivity::class.java.name, it.component!!.className); assertEquals("buy", it.getStringExtra("from")) }
        s.tap(R.id.sell_layout); assertEquals(SellCarActivity::class.java.name, started(s).component!!.className)
        s.tap(R.id.agencies_layout); started(s).let { assertEquals(CarDetailsActivity::class.java.name, it.component!!.className); assertEquals("agent", it.getStringExtra("from")) }

        // signed out: no profile, the last card offers Log in
        assertEquals(s.getString(R.string.login), s.text(R.id.logout_txt))
        // The card holding the signed-in actions is hidden when signed out.
        assertEquals(View.GONE, s.v<View>(R.id.card_logout).visibility)
        s.tap(R.id.profile_card_rel)
        // Signed out, the profile card only toasts error_logged and starts nothing.
        assertEquals(s.getString(R.string.error_logged), latestToast())
        assertNull(shadowOf(s).nextStartedActivity)
    }

    @Test fun pagesShowTheBackendTextPlain() {
        // The expected texts come from the backend's own data file, read relative to the working
        // directory.
        val settings = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject.getAsJsonObject("settings")
        val s = launch<SettingActivity>().get()
        for ((row, key, title) in listOf(Triple(R.id.privacy_layout, "privacy", R.string.privacy_policy), Triple(R.id.terms_layout, "terms", R.string.terms_conditions),
                Triple(R.id.support_layout, "support", R.string.technical_support), Triple(R.id.about_layout, "about", R.string.about_us))) {
            s.tap(row)
            val page = next<SettingContentActivity>(s)
            assertEquals(page.getString(title), page.text(R.id.toolbar_title))
            val expected = settings.getAsJsonObject(key)["en"].asString
            // Waits for loaded text, then requires the exact en value, shown as plain text.
            waitFor("$key text") { page.text(R.id.setting_txt).isNotEmpty() }
            assertEquals(expected, page.text(R.id.setting_txt))
        }
    }

    @Test fun contactUsShowsDetailsAndDials() {
        val s = launch<SettingActivity>().get()
        s.tap(R.id.contact_layout)
        val contact = next<ContactUsActivity>(s)
        // The details arrive from the backend. The call number shown here is the one later
        // dialled.
        waitFor("contact") { contact.text(R.id.call_result_txt) == "+96522250000" }
        assertEquals("+96550050000", contact.text(R.id.whatsapp_result_txt))
        assertEquals("support@drivetoday.example", contact.text(R.id.email_result_txt))

        contact.tap(R.id.call_rel) // no permission yet: it is asked for, nothing is dialled
        assertTrue(shadowOf(contact).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.CALL_PHONE))
        assertTrue(started(contact).action != Intent.ACTION_CALL)
        // Once the permission is granted, the same tap dials the number as a tel: Uri.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        contact.tap(R.id.call_rel)
        started(contact).let { assertEquals(Intent.ACTION_CALL, it.action); assertEquals("tel:+96522250000", it.dataString) }
    }

    /**
     * Title is checked before topic, each as a field error. The second press clears the title
     * error and sends nothing. Once both are filled, the backend stores the complaint with the
     * user's phone.
     */
    @Test fun complaintChecksFieldsThenSends() {
        val s = launch<SettingActivity>().get()
        signIn(s)
        s.tap(R.id.complaint_layout)
        val c = next<ComplaintsActivity>(s)
        val title = c.v<EditText>(R.id.title_edit); val topic = c.v<EditText>(R.id.topic_edit)
        c.tap(R.id.send_complaint_btn)
        assertEquals(c.getString(R.string.error_title), title.error?.toString())
        val before = server.calls().size
        title.setText("Late delivery")
        c.tap(R.id.send_complaint_btn)
        assertNull(title.error)
        assertEquals(c.getString(R.string.error_topic), topic.error?.toString())
        // Only calls made after before was taken are searched.
        assertTrue(server.calls().drop(before).none { it.contains("sendComplaint") })

        topic.setText("The car came two hours late.")
        c.tap(R.id.send_complaint_btn)
        // Success shows a dialog with msg_complaint, and its OK finishes the screen.
        waitFor("complaint dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirm(c, R.string.msg_complaint)
        assertTrue(c.isFinishing)
        val sent = server.complaints().last()
        assertEquals(listOf(TestBackend.PHONE, "Late delivery", "The car came two hours late."), listOf("phone", "title", "content").map { sent[it].asString })
    }

    /**
     * With no token, the complaint row opens LoginActivity. With a token the backend rejects, the
     * screen still opens and shows the 401 message each time it is sent, without a dialog or a
     * stored complaint.
     */
    @Test fun complaintNeedsAValidToken() {
        val s = launch<SettingActivity>().get()
        val before = server.complaints().size
        s.tap(R.id.complaint_layout) // no token: Login instead
        assertEquals(LoginActivity::class.java.name, started(s).component!!.className)

        prefs.edit().putString("token", "1|expired").commit() // a token the backend no longer knows
        s.tap(R.id.complaint_layout)
        val c = next<ComplaintsActivity>(s)
        c.v<EditText>(R.id.title_edit).setText("Late"); c.v<EditText>(R.id.topic_edit).setText("Late again")
        c.tap(R.id.send_complaint_btn)
        waitFor("error toast") { latestToast() == "Unauthenticated" }
        val shown = ShadowToast.shownToastCount()
        c.tap(R.id.send_complaint_btn) // sent again: one answer, one toast
        waitFor("second answer") { ShadowToast.shownToastCount() > shown }
        // After things settle, exactly one toast must have been added, one per send.
        settle()
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(before, server.complaints().size)
    }

    /**
     * Each button stores the language and sets the locale and layout direction. It restarts Home
     * in a new, cleared task and finishes Settings. A relaunched Settings turns arrow_home 180
     * degrees only in Arabic.
     */
    @Test fun languageSwitchesArabicAndBack() {
        var s = launch<SettingActivity>().get()
        for ((button, lang) in listOf(R.id.arabic to "ar", R.id.english to "en")) {
            s.tap(R.id.lang_layout)
            // The language choices live in a popup window, not a dialog.
            shadowOf(app).latestPopupWindow.contentView.findViewById<Button>(button).performClick()
            assertEquals(lang, prefs.getString("lang", null))
            assertEquals(lang, s.resources.configuration.locales[0].language)
            assertEquals(if (lang == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR, s.resources.configuration.layoutDirection)
            val home = started(s)
            assertEquals(HomeActivity::class.java.name, home.component!!.className)
            assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && home.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
            assertTrue(s.isFinishing)
            s = launch<SettingActivity>().get()
            assertEquals(if (lang == "ar") 180f else 0f, s.v<View>(R.id.arrow_home).rotation)
        }
    }

    /**
     * Settings is paused while the login screen runs and resumed after it finishes. The resume
     * shows the user's name, Log out and the signed-in card.
     */
    @Test fun logInFromSettingsShowsProfileThenLogOut() {
        val ctl = launch<SettingActivity>(); val s = ctl.get()
        s.tap(R.id.logout_layout)
        ctl.pause()
        val login = next<LoginActivity>(s)
        logIn(login)
        waitFor("login") { login.isFinishing }
        ctl.resume()
        assertEquals("Ahmad Saleh", s.text(R.id.hello_txt))
        assertEquals(s.getString(R.string.logout), s.text(R.id.logout_txt))
        assertEquals(View.VISIBLE, s.v<View>(R.id.card_logout).visibility)

        s.tap(R.id.logout_layout)
        assertTrue(server.calls().none { it.contains("/logout") }) // asks first
        confirm(s, R.string.logout_msg)
        waitFor("logged out") { latestToast() == "Logged out successfully" }
        // Logout removes both token and name from the preferences. The header returns to the app
        // name, and the last card to Log in.
        assertNull(prefs.getString("token", null)); assertNull(prefs.getString("name", null))
        assertEquals(s.getString(R.string.login), s.text(R.id.logout_txt))
        assertEquals(s.getString(R.string.app_name), s.text(R.id.hello_txt))
    }

    @Test fun deleteAccountAsksFirst() {
        val ctl = launch<SettingActivity>(); val s = ctl.get()
        signIn(s, "+96550009999") // a user of its own, as the others need theirs
        // The resume lets Settings show the signed-in state before the delete row is tapped.
        ctl.pause().resume()
        s.tap(R.id.delete_layout)
        assertTrue(server.hasUser("+96550009999")) // asks first
        confirm(s, R.string.delete_account_msg)
        waitFor("deleted") { latestToast() == "Your account has been deleted" }
        // The user is gone from the backend and the token from the preferences, and the signed-in
        // card is hidden.
        assertFalse(server.hasUser("+96550009999"))
        assertNull(prefs.getString("token", null))
        assertEquals(View.GONE, s.v<View>(R.id.card_logout).visibility)
    }

    /**
     * Signed in as the default user, the notifications screen lists a single entry with its title
     * and time and hides the empty view.
     */
    @Test fun notificationsListedWhenSignedIn() {
        val s = launch<SettingActivity>().get()
        signIn(s)
        s.tap(R.id.notification_img)
        val n = next<NotificationActivity>(s)
        val list = n.v<RecyclerView>(R.id.recycle_notification)
        waitFor("notifications") { list.rows() == 1 }
        assertEquals(listOf("Welcome to Drive Today"), list.texts(R.id.name))
        assertEquals(listOf("2024-03-01 10:00"), list.texts(R.id.date_txt))
        assertEquals(View.GONE, n.v<View>(R.id.no_notification).visibility)
    }

    /**
     * Signed out, the empty view shows and no notifications request is made. A user with none gets
     * the empty view after the request. Signing in as the default user and resuming lists its one
     * notification.
     */
    @Test fun noNotificationsSignedOutOrEmpty() {
        val before = server.calls().size
        val out = launch<NotificationActivity>().get()
        assertEquals(View.VISIBLE, out.v<View>(R.id.no_notification).visibility)
        assertEquals(View.GONE, out.v<View>(R.id.recycle_notification).visibility)
        // Only calls made after before was taken are searched.
        assertTrue(server.calls().drop(before).none { it.contains("user-notifications") })

        signIn(out, "+96550005678") // a user with no notifications
        val ctl = launch<NotificationActivity>(); val empty = ctl.get()
        // The request must have been made and the list must be hidden.
        waitFor("notifications call") { server.calls().drop(before).any { it.contains("user-notifications") } && empty.v<View>(R.id.recycle_notification).visibility == View.GONE }
        assertEquals(View.VISIBLE, empty.v<View>(R.id.no_notification).visibility)

        signIn(empty) // a user with one: the next resume lists it
        ctl.pause().resume()
        waitFor("list shown") { empty.v<View>(R.id.recycle_notification).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.v<View>(R.id.no_notification).visibility)
    }

    /**
     * Builds a new FirebaseMessage service and hands it a RemoteMessage made from the string
     * pairs. Keys beginning gcm.n. make RemoteMessage report a notification part; the others are
     * data.
     */
    private fun push(vararg kv: Pair<String, String>) =
        Robolectric.buildService(FirebaseMessage::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply { kv.forEach { (k, v) -> putString(k, v) } }))

    /**
     * Every notification posted through the system NotificationManager, read from its shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test fun pushTokenIsStoredAndSentAtLogin() {
        // onNewToken keeps the token under device_token, and the following login sends it to the
        // backend.
        Robolectric.buildService(FirebaseMessage::class.java).create().get().onNewToken("fcm-token-42")
        assertEquals("fcm-token-42", prefs.getString("device_token", null))
        val login = launch<LoginActivity>().get()
        logIn(login)
        waitFor("login") { login.isFinishing }
        assertEquals("fcm-token-42", server.userInfo(TestBackend.PHONE)!!["device_token"])
    }

    @Test fun pushNotificationShowsAndOpensHome() {
        push("gcm.n.e" to "1", "gcm.n.title" to "Drive Today", "gcm.n.body" to "Your car is ready")
        val shown = notifications.single()
        // The notification is posted on channel-01, and its tap intent targets HomeActivity.
        assertEquals("channel-01", shown.channelId)
        assertEquals("Your car is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        // Home opened from the tap intent shows its rent button.
        assertEquals(View.VISIBLE, launch<HomeActivity>(tap).get().v<View>(R.id.rent_img).visibility)
    }

    @Test fun dataPushShowsOnlyWithANotification() {
        push("comment_id" to "7", "for" to "project") // data only: nothing to show, no crash
        assertTrue(notifications.isEmpty())
        push("comment_id" to "7", "for" to "project", "gcm.n.e" to "1", "gcm.n.body" to "A reply")
        val tap = shadowOf(notifications.single().contentIntent).savedIntent
        // The data keys reach the tap intent. type is 0 and id is the comment_id value 7, stored
        // as a Serializable Integer.
        assertEquals(0, tap.getIntExtra("type", -1))
        assertEquals(7, tap.getSerializableExtra("id"))
    }
}
