/*
 * Drives the account screens (login, signup with phone verification, password reset, profile
 * editing, and the ad request) under Robolectric against the shared TestBackend, and checks what
 * each one sends, stores and opens next. Small Activity extensions fill fields, click views and
 * read texts or errors, and login, signup and enter chain them into whole form submissions. Each
 * test runs its screens and then compares the results with the backend's own records: its call
 * log, its users, tokens and one-time codes. Because the backend and SharedPrefs outlive a single
 * test, tests count calls from a recorded size onward and overwrite or read only the keys they
 * care about.
 */
package com.velleren.drivetoday

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.edit_profile.view.AccountActivity
import com.velleren.drivetoday.view.edit_profile.view.EditProfileActivity
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.velleren.drivetoday.view.login.view.ForgetPasswordActivity
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.login.view.ResetPasswordActivity
import com.velleren.drivetoday.view.signup.view.PhoneVerificationActivity
import com.velleren.drivetoday.view.signup.view.SignupActivity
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Read on every use, so each test sees whatever TestBackend.server holds at that moment; setUp
     * reads it first so the backend exists before any screen is launched.
     */
    private val server get() = TestBackend.server
    /**
     * The six single-digit boxes of the verification screen, in order; enter writes code[i] into
     * box i, so a code shorter than six characters throws.
     */
    private val digits = listOf(R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6)

    // The splash stores the language before any of these screens can open.
    @Before fun setUp() { server; SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveSetting("lang", "en") }

    private fun Activity.put(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * After the click, the helper passes an always-true condition to waitFor, so each tap also
     * goes through waitFor once before the test continues.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); waitFor { true } }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.error(id: Int) = findViewById<EditText>(id).error?.toString()
    /**
     * Peeks without consuming, so the same started Intent can still be taken later by next or
     * nextStartedActivity; null means nothing has been started yet.
     */
    private fun Activity.started() = shadowOf(this).peekNextStartedActivity()
    private fun prefs(key: String) = SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).setting.getString(key, null)
    /**
     * Reads the current password from the backend's record for the seeded user, so it stays
     * correct after the reset test changes it.
     */
    private fun password() = server.userInfo(TestBackend.PHONE)!!["password"]!!
    /**
     * A screen counts as ready once the code label shows +965, the code the screens start on. The
     * receiver is returned so that it can be chained after launch or next.
     */
    private fun <A : Activity> A.countriesShown(): A = apply { waitFor("country codes") { text(R.id.code) == "+965" } }

    /** A fresh login screen, filled in and sent; returns once it closed or showed an error. */
    private fun login(phone: String, password: String, screen: LoginActivity = launch<LoginActivity>().get().countriesShown()): LoginActivity {
        screen.put(R.id.phone_edit, phone); screen.put(R.id.pass_edit, password)
        screen.tap(R.id.login_btn)
        // Both outcomes end the wait: a success closes the screen, and a refusal makes error_txt
        // visible. The caller then tells them apart through isFinishing or the error text.
        waitFor("login answer") { screen.isFinishing || screen.findViewById<View>(R.id.error_txt).visibility == View.VISIBLE }
        return screen
    }

    /**
     * Password and confirmation are identical, so only the phone and email decide how the form is
     * answered.
     */
    private fun signup(from: SignupActivity, phone: String, email: String): SignupActivity = from.countriesShown().apply {
        put(R.id.name_edit, "Sara Ali"); put(R.id.email_edit, email); put(R.id.phone_edit, phone)
        put(R.id.pass_edit, "pass1234"); put(R.id.confirm_pass_edit, "pass1234")
        tap(R.id.signup_btn)
    }

    /**
     * Fills all six boxes first and taps confirm only after the last one.
     */
    private fun PhoneVerificationActivity.enter(code: String) { digits.forEachIndexed { i, id -> put(id, code[i].toString()) }; tap(R.id.confirm_btn) }

    @Test fun loginPicksCountryCodeStoresSessionAndCloses() {
        val wire = ArrayList<String>() // what OkHttp logs of the requests
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(object : Handler() {
            override fun publish(r: LogRecord) { wire += r.message }
            override fun flush() {}
            override fun close() {}
        })
        val screen = launch<LoginActivity>().get().countriesShown()
        val list = screen.findViewById<RecyclerView>(R.id.ccp)
        screen.tap(R.id.phone_spinner)
        // The country list holds three rows. +965 is still shown, and the list is visible after
        // tapping the spinner.
        assertEquals(3, list.rows())
        assertEquals("+965", screen.text(R.id.code))
        assertEquals(View.VISIBLE, list.visibility)
        // Row 1 switches the code to +966 and closes the list. Row 0 is picked afterwards so that
        // the login below uses +965 again.
        list.row(1).performClick()
        assertEquals("+966", screen.text(R.id.code))
        assertEquals(View.GONE, list.visibility)
        screen.tap(R.id.phone_spinner)
        list.row(0).performClick()

        login("50001234", password(), screen)
        assertTrue(screen.isFinishing)
        // After a successful login, the token, name, email and full phone number are all stored.
        // The password is never stored.
        assertEquals(server.tokenFor(TestBackend.PHONE), prefs("token"))
        assertEquals(server.userInfo(TestBackend.PHONE)!!["name"], prefs("name"))
        assertEquals(server.userInfo(TestBackend.PHONE)!!["email"], prefs("email"))
        assertEquals(TestBackend.PHONE, prefs("phone"))
        assertNull(prefs("password"))
        // Login first checks the bare local number, without the country code, through a GET to
        // CheckNumber.
        assertTrue(server.calls().any { it.startsWith("GET /api/en/CheckNumber?phone=50001234") })
        val logged = wire + ShadowLog.getLogs().map { it.msg }
        assertTrue(logged.any { it.contains("/api/en/login") })
        // Neither the password nor the stored token may appear in the OkHttp log or in ShadowLog.
        assertTrue(logged.none { it.contains(password()) || it.contains(prefs("token")!!) })
    }

    @Test fun loginRefusesEmptyFieldsUnknownNumberAndWrongPassword() {
        // Earlier tests leave calls in the shared log, so only the calls made after this count are
        // examined.
        val before = server.calls().size
        val screen = launch<LoginActivity>().get().countriesShown()
        screen.tap(R.id.login_btn)
        assertEquals(screen.getString(R.string.error_phone), screen.error(R.id.phone_edit))
        screen.put(R.id.phone_edit, "50001234"); screen.tap(R.id.login_btn)
        assertEquals(screen.getString(R.string.error_password), screen.error(R.id.pass_edit))
        // A field check that fails stops the submission before any network call is made.
        assertFalse(server.calls().drop(before).any { it.contains("CheckNumber") })

        val unknown = login("59990000", "whatever")
        assertFalse(unknown.isFinishing)
        assertEquals("This phone number is not registered", unknown.text(R.id.error_txt))
        val wrong = login("50001234", "not-" + password())
        assertFalse(wrong.isFinishing)
        assertEquals("Wrong password", wrong.text(R.id.error_txt))

        // The call count is taken after the refusal, so exactly one new /login call means a
        // repeated press sends one request and not several.
        val sent = server.calls().size // pressed again: one check, one login
        wrong.put(R.id.pass_edit, "again-" + password()); wrong.tap(R.id.login_btn)
        waitFor("second login") { server.calls().drop(sent).any { it.contains("/login") } }
        settle()
        assertEquals(1, server.calls().drop(sent).count { it.contains("/login") })
    }

    @Test fun signupByBackendCodeRegistersAndOpensHomeSignedIn() {
        val loginScreen = launch<LoginActivity>().get()
        loginScreen.tap(R.id.signUp_txt)
        val form = signup(next(loginScreen), "50007777", "sara@example.com")
        waitFor("verification screen") { form.started() != null }
        val verify = next<PhoneVerificationActivity>(form)
        verify.tap(R.id.whatsapp_btn)
        // The WhatsApp button makes the backend record a code for the full number. Waiting for it
        // ensures the code exists before it is read.
        waitFor("backend code") { server.otpFor("+96550007777") != null }
        val otp = server.otpFor("+96550007777")!!
        // Picks a code that is surely wrong: if the real code is 123456, the test sends 654321,
        // otherwise it sends 123456.
        verify.enter(if (otp == "123456") "654321" else "123456")
        waitFor("wrong code refused") { verify.text(R.id.error_txt) == verify.getString(R.string.error_msg) }
        // A refused code registers nobody.
        assertFalse(server.hasUser("+96550007777"))

        verify.enter(otp)
        waitFor("home") { verify.started() != null }
        assertTrue(verify.isFinishing)
        verify.tap(R.id.confirm_btn); settle() // a late second tap opens no second Home
        next<HomeActivity>(verify)
        assertNull(verify.started())
        assertEquals("sara@example.com", server.userInfo("+96550007777")!!["email"])
        assertEquals(server.tokenFor("+96550007777"), prefs("token"))
        assertEquals("Sara Ali", prefs("name"))
    }

    @Test fun signupBySmsOnlyTheSentCodeSignsIn() {
        val verify = next<PhoneVerificationActivity>(signup(launch<SignupActivity>().get(), "50006666", "omar@example.com").also {
            waitFor("verification screen") { it.started() != null }
        })
        verify.findViewById<View>(R.id.sms_btn).performClick()
        // Before the SMS code is sent there is nothing to compare against, so confirming starts no
        // screen.
        verify.enter("123456") // confirmed before the code is sent: nothing to check yet
        assertNull(verify.started())
        // the SMS the phone receives
        val sent = ShadowLog.getLogsForTag("FirebaseAuthStub").last { it.msg.startsWith("SMS to +96550006666:") }.msg.takeLast(6)
        // Chooses the wrong code so it always differs from the sent one, either 111111 or 000000.
        verify.enter(if (sent == "000000") "111111" else "000000")
        assertEquals("Invalid OTP", latestToast())
        assertNull(verify.started())

        verify.enter(sent)
        waitFor("home") { verify.started() != null }
        next<HomeActivity>(verify)
        assertTrue(server.hasUser("+96550006666"))
        assertEquals(server.tokenFor("+96550006666"), prefs("token"))
    }

    /**
     * The fields are checked in a fixed order: name, phone, password, confirmation match, then
     * email. Each error appears only once the earlier fields are filled.
     */
    @Test fun signupChecksFieldsAndRefusesAKnownNumber() {
        val before = server.calls().size
        val form = launch<SignupActivity>().get().countriesShown()
        form.tap(R.id.signup_btn)
        assertEquals(form.getString(R.string.error_name), form.error(R.id.name_edit))
        form.put(R.id.name_edit, "Sara"); form.tap(R.id.signup_btn)
        assertEquals(form.getString(R.string.error_phone), form.error(R.id.phone_edit))
        form.put(R.id.phone_edit, "50001234"); form.tap(R.id.signup_btn)
        assertEquals(form.getString(R.string.error_password), form.error(R.id.pass_edit))
        // The password and confirmation differ, a1 against a2, which triggers the mismatch error.
        form.put(R.id.pass_edit, "a1"); form.put(R.id.confirm_pass_edit, "a2"); form.tap(R.id.signup_btn)
        assertEquals(form.getString(R.string.error_confirm_password2), form.error(R.id.confirm_pass_edit))
        form.put(R.id.confirm_pass_edit, "a1"); form.tap(R.id.signup_btn)
        assertEquals(form.getString(R.string.error_email), form.error(R.id.email_edit))
        // All of the local refusals above happen before any request goes to CheckNumber.
        assertFalse(server.calls().drop(before).any { it.contains("CheckNumber") })

        form.put(R.id.email_edit, "sara2@example.com"); form.tap(R.id.signup_btn)
        // The number 50001234 belongs to the seeded user, so the backend check refuses it.
        waitFor("known number refused") { form.text(R.id.error_txt).isNotEmpty() }
        assertEquals("This phone number is already registered", form.text(R.id.error_txt))
        assertNull(form.started())
        form.put(R.id.phone_edit, "50008888"); form.tap(R.id.signup_btn) // corrected: the new number goes on, once
        waitFor("verification screen") { form.started() != null }
        settle()
        // Consumes the one verification Intent and checks that it carries the corrected local
        // number. The assertNull that follows shows no second Intent was started.
        assertEquals("50008888", shadowOf(form).nextStartedActivity.getStringExtra("phone"))
        assertNull(form.started())
    }

    @Test fun forgetPasswordVerifiesThenResetsSoOnlyTheNewPasswordLogsIn() {
        val old = password()
        val loginScreen = launch<LoginActivity>().get()
        loginScreen.tap(R.id.forget_pass_txt)
        val forget = next<ForgetPasswordActivity>(loginScreen).countriesShown()
        // This screen's submit view has the id login. An empty phone is refused locally.
        forget.tap(R.id.login)
        assertEquals(forget.getString(R.string.error_phone), forget.error(R.id.phone_edit))
        forget.put(R.id.phone_edit, "50001234"); forget.tap(R.id.login)
        val verify = next<PhoneVerificationActivity>(forget)
        verify.tap(R.id.whatsapp_btn)
        waitFor("backend code") { server.otpFor(TestBackend.PHONE) != null }
        verify.enter(server.otpFor(TestBackend.PHONE)!!)
        waitFor("reset screen") { verify.started() != null }
        val reset = next<ResetPasswordActivity>(verify)
        // newpass1 and newpass2 differ, so the mismatch is refused before anything is sent.
        reset.put(R.id.password_edit, "newpass1"); reset.put(R.id.confirm_edit, "newpass2"); reset.tap(R.id.confirm_btn)
        assertEquals(reset.getString(R.string.error_confirm_password2), reset.error(R.id.confirm_edit))
        reset.put(R.id.confirm_edit, "newpass1"); reset.tap(R.id.confirm_btn)
        waitFor("back to login") { reset.started() != null }

        // After the reset the old password is refused. The new one logs in on the login screen the
        // reset opened.
        assertEquals("Wrong password", login("50001234", old).text(R.id.error_txt))
        assertTrue(login("50001234", "newpass1", next<LoginActivity>(reset).countriesShown()).isFinishing)
    }

    @Test fun resetRefusedThenConfirmedAgainShowsEachAnswerOnce() {
        // Opened directly with an unregistered number, so the backend refuses the reset.
        val reset = launch<ResetPasswordActivity>(Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java)
            .putExtra("code", "+965").putExtra("phone", "59990000")).get()
        reset.put(R.id.password_edit, "newpass1"); reset.put(R.id.confirm_edit, "newpass1"); reset.tap(R.id.confirm_btn)
        waitFor("refused") { latestToast() == "This phone number is not registered" }
        // The toast count after the first answer. Tapping again must add exactly one toast, the
        // answer to that single new request.
        val shown = ShadowToast.shownToastCount()
        reset.tap(R.id.confirm_btn)
        waitFor("second answer") { ShadowToast.shownToastCount() > shown }
        settle()
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        assertNull(reset.started())
    }

    @Test fun accountShowsStoredProfileAndEditSendsIt() {
        // The activity is built but not created yet. It is signed in and the name and email are
        // stored before setup runs its creation.
        val account = Robolectric.buildActivity(AccountActivity::class.java)
        signIn(account.get())
        SharedPrefs.getInstance(account.get()).saveSetting("name", server.userInfo(TestBackend.PHONE)!!["name"])
        SharedPrefs.getInstance(account.get()).saveSetting("email", server.userInfo(TestBackend.PHONE)!!["email"])
        account.setup()
        assertEquals(prefs("name"), account.get().text(R.id.user_name_txt))
        assertEquals(prefs("email"), account.get().text(R.id.email_txt))

        account.get().tap(R.id.edit_btn)
        val edit = next<EditProfileActivity>(account.get())
        assertEquals(prefs("name"), edit.text(R.id.name_edit))
        // A name made only of a space is refused with the name error.
        edit.put(R.id.name_edit, " "); edit.tap(R.id.save_btn)
        assertEquals(edit.getString(R.string.error_name), edit.error(R.id.name_edit))
        edit.put(R.id.name_edit, "Ahmad Edited"); edit.put(R.id.email_edit, "ahmad.edited@example.com"); edit.tap(R.id.save_btn)
        waitFor("profile saved") { edit.isFinishing }
        assertEquals("Ahmad Edited", server.userInfo(TestBackend.PHONE)!!["name"])
        assertEquals("ahmad.edited@example.com", server.userInfo(TestBackend.PHONE)!!["email"])

        // Pausing and resuming makes the account screen show the profile saved through the edit
        // screen.
        account.pause().resume()
        assertEquals("Ahmad Edited", account.get().text(R.id.user_name_txt))
        assertEquals("ahmad.edited@example.com", account.get().text(R.id.email_txt))
    }

    @Test fun loginAndSignupRequestAnAdWhenTheBackendSaysSo() {
        val before = server.calls().size
        for (controller in listOf(Robolectric.buildActivity(LoginActivity::class.java), Robolectric.buildActivity(SignupActivity::class.java))) {
            val screen = controller.create().get()
            var failed: Int? = null
            // The listener is set after create but before start and resume, so it catches the
            // outcome of the ad load that follows. The wait is over once the load has ended in
            // onAdFailedToLoad.
            screen.findViewById<AdView>(R.id.adView).adListener = object : AdListener() {
                override fun onAdFailedToLoad(code: Int) { failed = code }
            }
            controller.start().postCreate(null).resume().visible()
            waitFor("ad load to end in onAdFailedToLoad") { failed != null }
        }
        // Each of the two screens made exactly one google_admob request.
        assertEquals(2, server.calls().drop(before).count { it.startsWith("GET /api/en/google_admob") })
    }
}
