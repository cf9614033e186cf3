/*
 * Shows the signed-in user's notifications as a list, or an empty-state view when there are none.
 * onCreate inflates the layout and, through getInit, builds the view model and adapter, which must
 * exist before onResume uses them. Each resume reads the saved token and language from
 * SharedPrefs, asks NotificationVM to fetch when online, and observes its LiveData to fill the
 * adapter or toggle the empty view. Without a token nothing is fetched and only the empty view
 * shows.
 */
package com.velleren.drivetoday.view.notification.view

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.velleren.drivetoday.R
import com.velleren.drivetoday.databinding.ActivityNotificationBinding
import com.velleren.drivetoday.network.CheckNetwork
import com.velleren.drivetoday.remote.user.UserRemoteSource
import com.velleren.drivetoday.repository.user.UserRepo
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.notification.view_model.NotificationVM
import com.velleren.drivetoday.view.notification.view_model.NotificationVMFactory
import com.velleren.drivetoday.utils.observeNew

class NotificationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationBinding
    private lateinit var notificationVM: NotificationVM
    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var notificationVMFactory: NotificationVMFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getInit()
        binding.toolbar.toolbarTitle.text= getString(R.string.notification)

    }
    override fun onResume() {
        super.onResume()
        // Read on every resume, so a token saved or cleared while this screen was in the
        // background is seen on return.
        val token = SharedPrefs.getInstance(this).setting.getString("token", null)
        if (token != null) {
            // Offline only shows a toast, and the list keeps what it showed.
            if (CheckNetwork.checkForInternet(this)) {
                // Language falls back to "ar" when unset; the token is sent as "Bearer " followed
                // by the stored value.
                notificationVM.getNotifications(
                    SharedPrefs.getInstance(this).setting.getString("lang", "ar").toString(),
                    "Bearer "+ SharedPrefs.getInstance(this).setting.getString("token", null).toString())
            } else {
                Toast.makeText(this@NotificationActivity, getString(R.string.error_network), Toast.LENGTH_LONG).show()

            }
            // Every resume with a token replaces the observer, so each reply is handled once.
            notificationVM.notification.observeNew(this) {
                // A reply with success false changes nothing, so the previous list or empty view
                // stays on screen.
                if (it.success) {
                    if (it.payload.isNotEmpty()) {
                        binding.noNotification.visibility = View.GONE
                        binding.recycleNotification.visibility = View.VISIBLE
                        // setNotificationList only swaps the list, so notifyDataSetChanged on the
                        // next line is what makes the rows redraw.
                        notificationAdapter.setNotificationList(it.payload)
                        notificationAdapter.notifyDataSetChanged()
                    }else{
                        binding.noNotification.visibility = View.VISIBLE
                        binding.recycleNotification.visibility = View.GONE
                    }

                }
            }
        }else{
            binding.noNotification.visibility = View.VISIBLE
            binding.recycleNotification.visibility = View.GONE
        }
    }
    private fun getInit() {
        // ViewModelProvider reuses an existing NotificationVM for this activity across
        // configuration changes, so the factory only runs when none exists yet.
        notificationVMFactory = NotificationVMFactory(UserRepo.getInstance(UserRemoteSource()))
        notificationVM =
            ViewModelProvider(this, notificationVMFactory).get(NotificationVM::class.java)

        // Starts empty, so the list has zero rows until the first successful non-empty reply.
        notificationAdapter =
            NotificationAdapter(emptyList(), this)
        binding.recycleNotification.setAdapter(notificationAdapter)

    }
}
