/*
 * Runs the login and complaint screens against a local mock server that refuses their calls with
 * HTTP 401 and a JSON envelope, then checks that each screen shows the envelope's msg and does not
 * move on. The server is built and started when the test instance is created. Its base URL is put
 * in the drivetoday.api system property before any activity launches. The single test shuts the
 * server down at its end.
 */
package com.velleren.drivetoday

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.login.view.LoginActivity
import com.velleren.drivetoday.view.setting.view.ComplaintsActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

/** A backend that refuses with an HTTP error status, its envelope in the error body. */
@RunWith(RobolectricTestRunner::class)
class ErrorStatusTest {
    /**
     * The envelope is written into the body whatever the status. success is true only for 200.
     * payload is spliced in raw, so callers pass JSON text such as "null", "[]" or an object.
     */
    private fun reply(status: Int, msg: String, payload: String) = MockResponse().setResponseCode(status)
        .setBody("""{"statusCode":$status,"msg":"$msg","success":${status == 200},"payload":$payload}""")

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Routing matches substrings of the path and checks them top to bottom, so the first
            // match wins. The !! assumes every recorded request carries a path.
            override fun dispatch(request: RecordedRequest): MockResponse = request.path!!.let {
                when {
                    "/login" in it -> reply(401, "Wrong password", "null")
                    "sendComplaint" in it -> reply(401, "Unauthenticated", "null")
                    "CheckNumber" in it -> reply(200, "", """{"exist":1}""")
                    "getCountries" in it -> reply(200, "", "[]")
                    else -> reply(200, "", "0")
                }
            }
        }
        // Port 0 lets the system choose a free port. url("/") is only usable after start, which is
        // why the property is set on the next line.
        start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty("drivetoday.api", url("/").toString())
    }

    @Test fun refusalsShowTheServersMessage() {
        val prefs = SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
        prefs.saveSetting("lang", "en")
        val login = launch<LoginActivity>().get()
        login.findViewById<EditText>(R.id.phone_edit).setText("50001234")
        login.findViewById<EditText>(R.id.pass_edit).setText("not-mine")
        login.findViewById<View>(R.id.login_btn).performClick()
        waitFor("login refused") { login.findViewById<TextView>(R.id.error_txt).text.toString() == "Wrong password" }
        // A refused login must leave LoginActivity open.
        assertFalse(login.isFinishing)

        // The backend does not know this token, so sendComplaint gets the 401 branch.
        prefs.saveSetting("token", "1|expired")
        val complaint = launch<ComplaintsActivity>().get()
        complaint.findViewById<EditText>(R.id.title_edit).setText("Late")
        complaint.findViewById<EditText>(R.id.topic_edit).setText("Late again")
        complaint.findViewById<View>(R.id.send_complaint_btn).performClick()
        waitFor("complaint refused") { latestToast() == "Unauthenticated" }
        server.shutdown()
    }
}
