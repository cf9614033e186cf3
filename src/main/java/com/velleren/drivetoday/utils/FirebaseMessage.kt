/*
 * Receives Firebase Cloud Messaging pushes and turns them into one system notification that opens
 * HomeActivity. onNewToken stores each new device token in SharedPrefs under "device_token".
 * onMessageReceived decides between data-carrying and notification-only messages. It hands the
 * body, an optional target kind and an optional integer id to sendNotification, which packs them
 * into the launch intent's "type" and "id" extras and posts the notification on the "channel-01"
 * channel.
 */
package com.velleren.drivetoday.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.velleren.drivetoday.R
import com.velleren.drivetoday.sharedPrefs.SharedPrefs
import com.velleren.drivetoday.view.home.view.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.io.Serializable
import java.util.Random

class FirebaseMessage: FirebaseMessagingService() {


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d("token", token)
        SharedPrefs.getInstance(applicationContext).saveSetting("device_token", token)

    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {


        // The data branch is taken whenever any data key is present, even if a notification
        // payload also arrives.
        if(remoteMessage.data.isNotEmpty()){
            Log.d(
                "TAG",
                " Message Body: " + remoteMessage.data["comment_id"]
            )

            // Data messages without "comment_id" are dropped silently. A value that is not an
            // integer throws here; a data message with no notification payload shows nothing.
            remoteMessage.data["comment_id"]?.let {
                val forService = remoteMessage.data["for"]
                remoteMessage.notification?.let { n -> sendNotification(forService, applicationContext, it.toInt(), n.body.toString()) }
            }
        } else {
            // Notification-only messages carry no "for" value or id, so both are passed as null.
            if (remoteMessage.notification != null) {
                Log.d(
                    "TAGWWWWW",
                    " Message Body: " + remoteMessage.notification!!.body
                )

                if(remoteMessage.notification!=null){
                    sendNotification(null, applicationContext,null, remoteMessage.notification!!.body.toString())

                }

            }
        }
    }


    private fun sendNotification(
        forService: String?,
        context: Context,
        comment_id: Int?,
        message: String
    ) {

        val intent = Intent(context, HomeActivity::class.java)
        Log.d("message", comment_id.toString())
        // Only the exact string "project" maps to 0; null or any other value gives 1.
        intent.putExtra("type", if (forService == "project") 0 else 1)
        // Casting to Serializable? selects the putExtra overload that accepts null, so the "id"
        // extra is stored even when there is no id.
        intent.putExtra("id", comment_id as Serializable?)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // A per-call request code keeps PendingIntents for different notifications apart, so
        // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier one.
        val requestID = generateRandom()
        val pendingIntent: PendingIntent
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is required
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, requestID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            pendingIntent = PendingIntent.getActivity(context, requestID, intent,
                PendingIntent.FLAG_ONE_SHOT)
        }


        val manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        val bigStyle = NotificationCompat.BigTextStyle()


        // Channels exist only from API 26; the channel is created on every call so that it exists
        // before the builder refers to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "channel-01", "Channel name",
                NotificationManager.IMPORTANCE_HIGH
            )
            manager.createNotificationChannel(channel)
        }

        val notificationBuilder = NotificationCompat.Builder(context, "channel-01")
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(message)
            .setStyle(bigStyle)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(soundUri)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.logo))
            .setContentIntent(pendingIntent)


        TaskStackBuilder.create(context).run {
            addNextIntent(intent)
            notificationBuilder.setContentIntent(pendingIntent)
        }

        // The fixed id 1 means each new notification replaces the one still shown.
        manager.notify(1, notificationBuilder.build())
    }
    /**
     * nextInt(8999) yields 0..8998, so the result always lies in 1000..9998.
     */
    private fun generateRandom(): Int {
        val random = Random()
        return random.nextInt(9999 - 1000) + 1000
    }

}
