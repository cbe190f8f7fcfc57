/*
 * Handles Firebase Cloud Messaging pushes by turning each one passed to onMessageReceived into an
 * in-process "GetStream" broadcast that carries the payload's message_id. When the push also has a
 * notification with a title and a body, it posts a system notification that opens HomeActivity.
 * The broadcaster is obtained in onCreate, so onMessageReceived depends on onCreate having run
 * first. Every notification uses id 0 and the "fcm_default_channel" channel, so a newer push
 * replaces the one already shown.
 */
package com.talronex

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talronex.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessagingServiceRider : FirebaseMessagingService() {

    private var broadcaster: LocalBroadcastManager? = null

    override fun onCreate() {
        super.onCreate()
        broadcaster = LocalBroadcastManager.getInstance(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data

        // messageId is null when the data payload has no message_id key, but the extra is still
        // added, so receivers must handle a missing value.
        val messageId = data["message_id"]
        val intent =
            Intent("GetStream")
        intent.putExtra("messageId", messageId)

        // Sent before the notification check, so listeners also hear about data-only pushes.
        broadcaster!!.sendBroadcast(intent)

        if (remoteMessage.notification != null) {
            // A notification missing its title or its body is only logged and not shown.
            if (remoteMessage.notification!!.title != null && remoteMessage.notification!!.body != null) {
                sendNotification(remoteMessage.notification!!.title,remoteMessage.notification!!.body)
            }
            Log.d("FirebasePush", "Body " + remoteMessage.notification!!.body)
        }
    }

    /**
     * push notification is create here
     */
    private fun sendNotification(title: String?, messageBody: String?) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 is fixed, and FLAG_IMMUTABLE is required for PendingIntents from API 31.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent, PendingIntent.FLAG_IMMUTABLE)

        // Notification sound bundled with the app, referenced by resource id
        val defaultSoundUri = Uri.parse("android.resource://$packageName/2131886080")
        var notificationBuilder = NotificationCompat.Builder(this, "fcm_default_channel")
            .setContentTitle(title)
            .setSmallIcon(R.mipmap.ic_launcher_new)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri,AudioManager.STREAM_NOTIFICATION)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

            /**** if api level is 26 or above *****/
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26 and above, the channel's sound and importance apply rather than the
                // builder's setSound. Re-creating an existing channel does not change its sound.
                val notificationChannel =
                    NotificationChannel("fcm_default_channel", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.setSound(defaultSoundUri, audioAttributes)
                notificationManager.createNotificationChannel(notificationChannel)

            }

            // The fixed id 0 replaces any earlier notification from this service.
            notificationManager.notify(0, notificationBuilder.build())
    }

}
