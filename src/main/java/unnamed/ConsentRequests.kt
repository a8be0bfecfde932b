package unnamed

import android.content.Intent

/** A permission home asks for before a connect: the VPN consent, then the notifications. */
sealed interface ConsentRequest : ConsentRequests

/** The system's VPN consent, started with [intent]. */
class ConsentPrompt(@JvmField val intent: Intent) : ConsentRequest

/** The notification permission (API 33 and later). */
object NotificationsRequest : ConsentRequest
