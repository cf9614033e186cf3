/*
 * Lets the user send a complaint or suggestion made of a title and a topic. onCreate builds the
 * view binding, then calls getInit, which reads the saved token and language and builds SettingVM
 * through SettingVMFactory. All of these must be set before the send button is pressed. A click
 * checks the title, then the topic, then the connection, and passes the text to
 * settingVM.sendComplaint. The reply comes back through settingVM.msg and shows either a
 * confirmation dialog that can close the screen or a toast with the server's message.
 */
package com.velleren.drivetoday.view.setting.view

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityComplaintBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.auth.AuthRemoteSource
import com.velleren.drivetoday.remote.setting.SettingRemoteSource
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.auth.AuthRepo
import com.velleren.drivetoday.repository.setting.SettingRepo
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.setting.view_model.SettingVM
import com.velleren.drivetoday.view.setting.view_model.SettingVMFactory
import com.velleren.drivetoday.utils.observeNew

class ComplaintsActivity : AppCompatActivity() {
    private lateinit var settingVM: SettingVM
    private lateinit var settingVMFactory: SettingVMFactory
    private lateinit var binding: ActivityComplaintBinding
    /**
     * Holds the saved token with a "Bearer " prefix and is set in getInit; reading it, or any
     * lateinit field here, before getInit runs throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String
    private lateinit var lang:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplaintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = getString(R.string.complains_suggestions)

        // getInit must run before the click listener below can fire, because each click reads
        // settingVM, lang and token.
        getInit()

        binding.sendComplaintBtn.setOnClickListener {
            // The title is checked first; while it is empty, the topic is not checked and any
            // earlier topic error stays as it was.
            if (binding.titleEdit.text.isEmpty()) {
                binding.titleEdit.error = getString(R.string.error_title)
                binding.titleEdit.requestFocus()
            } else {
                // Clearing the error here removes the mark left by an earlier failed click once
                // the field is filled.
                binding.titleEdit.error = null
                if (binding.topicEdit.text.isEmpty()) {
                    binding.topicEdit.error = getString(R.string.error_topic)
                    binding.topicEdit.requestFocus()
                } else {
                    binding.topicEdit.error = null
                    // Without a connection the request is skipped and a toast shown; the observer
                    // below then waits for the next send.
                    if (CheckNetwork.checkForInternet(this)) {
                        // The title is sent trimmed of leading and trailing spaces, so "  Late car
                        // " becomes "Late car", while the topic is sent exactly as typed.
                        settingVM.sendComplaint(
                            lang,
                            token,
                            binding.titleEdit.text.trim().toString(),
                            binding.topicEdit.text.toString()
                        )
                    } else {
                        Toast.makeText(
                            this, getString(R.string.error_network),
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    // The observer replaces the one an earlier send added and skips its reply, so
                    // each response opens one dialog or toast.
                    settingVM.msg.observeNew(this) { response ->
                        if (response.success) {
                            // On success a dialog confirms the complaint; OK finishes the activity
                            // and closes this screen.
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage(getString(R.string.msg_complaint))
                            builder.setTitle(getString(R.string.app_name))
                            builder.setPositiveButton(
                                getString(R.string.ok_),
                                DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
                                    finish()
                                })
                            // Cancel has an empty handler, so the dialog only closes, as alert
                            // dialog buttons do by default, and the filled form stays on screen.
                            builder.setNegativeButton(
                                getString(R.string.cancel),
                                DialogInterface.OnClickListener { dialogInterface: DialogInterface, i: Int ->

                                })
                            val dialog = builder.create()
                            dialog.show()
                        } else {
                            // On failure the toast shows the message text from the response
                            // itself, so its wording comes from the server rather than from string
                            // resources.
                            Toast.makeText(this, response.msg, Toast.LENGTH_LONG).show()
                        }
                    }


                }
            }
        }

    }

    private fun getInit() {
        // The stored token gets a "Bearer " prefix, so a saved value "abc" becomes "Bearer abc"
        // before it is passed to sendComplaint.
        token = "Bearer " + SharedPrefs.getInstance(this).setting.getString("token", null)
        // The language falls back to "en" when none has been saved.
        lang = SharedPrefs.getInstance(this).setting.getString("lang", "en").toString()
        val authRepo = AuthRepo.getInstance(AuthRemoteSource(), this)
        val settingRepo = SettingRepo.getInstance(SettingRemoteSource())
        val userRepo = UserRepo.getInstance(UserRemoteSource())
        // The factory is given all three repositories, although this screen calls only
        // sendComplaint and msg on the view model.
        settingVMFactory = SettingVMFactory(authRepo, settingRepo, userRepo)
        // ViewModelProvider keeps the same SettingVM across configuration changes such as
        // rotation, so the recreated activity reuses it instead of building a new one.
        settingVM = ViewModelProvider(this, settingVMFactory).get(SettingVM::class.java)

    }
}
