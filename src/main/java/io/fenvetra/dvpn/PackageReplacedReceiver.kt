/*
 * Acts only on ACTION_MY_PACKAGE_REPLACED. It first recreates the low-importance "connection"
 * channel with no badge, lights or vibration, then hands the broadcast's pending result to the
 * graph. The channel step runs in any process that receives the broadcast, while the graph step
 * runs only where a graph exists.
 */
package io.fenvetra.dvpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import kotlinx.coroutines.launch
import unnamed.NotificationHelper

/**
 * After an app update, recreates the "connection" notification channel and lets the graph
 * handle the update asynchronously.
 */
class PackageReplacedReceiver : BroadcastReceiver() {
    public override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_MY_PACKAGE_REPLACED) return

        val sound = Settings.System.DEFAULT_NOTIFICATION_URI
        val soundAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val name = context.getString(2131886538)
        val helper = NotificationHelper(context)
        val channel = NotificationChannel("connection", name, NotificationManager.IMPORTANCE_LOW).apply {
            description = null
            group = null
            setShowBadge(false)
            setSound(sound, soundAttributes)
            enableLights(false)
            lightColor = Color.TRANSPARENT
            vibrationPattern = null
            enableVibration(false)
        }
        // For a channel that already exists, Android updates only its name and description, so
        // settings the user changed stay as they are.
        helper.notificationManager.createNotificationChannel(channel)

        val graph = (context.applicationContext as? DvpnApplication)?.graph ?: return
        // goAsync is called only after the graph check, so no pending result is opened when there
        // is no graph.
        val result = goAsync()
        graph.scope.launch { graph.onPackageReplaced(result) }
    }
}
