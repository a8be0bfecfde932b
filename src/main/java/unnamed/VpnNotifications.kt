package unnamed

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

/** Builds the VPN service's foreground notification on the "connection" channel. */
object VpnNotifications {
    /**
     * One action button per content action: Disconnect or Cancel, each sending its broadcast. A
     * connected notification counts its time from since.
     */
    @JvmStatic
    fun createNotification(
        context: Context,
        content: NotificationContent,
        strings: LocalizedStrings,
        contentIntent: PendingIntent?,
        disconnectIntent: PendingIntent,
        cancelIntent: PendingIntent,
        ongoing: Boolean,
    ): Notification {
        val builder = Notification.Builder(context, "connection")
            .setSmallIcon(2131165622)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setContentIntent(contentIntent)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(true)
            .setCategory(Notification.CATEGORY_SERVICE)
        val since = content.since
        if (since != null) {
            builder.setWhen(since).setShowWhen(true).setUsesChronometer(true)
        } else {
            builder.setShowWhen(false)
        }
        for (action in content.actions) {
            val (label, intent) = when (action) {
                NotificationAction.DISCONNECT -> strings.disconnectLabel to disconnectIntent
                NotificationAction.CANCEL -> strings.cancelLabel to cancelIntent
            }
            builder.addAction(Notification.Action.Builder(null, label, intent).build())
        }
        return builder.build()
    }
}
