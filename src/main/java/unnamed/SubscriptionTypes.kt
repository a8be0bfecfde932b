package unnamed

/** Where a subscription is managed. */
enum class StorePlatform {
    GOOGLE_PLAY,
    ELSEWHERE,
}

/** What the account screen says of the subscription: none, through the account's ID, active, renewing or ending. */
enum class SubscriptionKind {
    FREE,
    THROUGH_NORSE_ID,
    ACTIVE,
    RENEWS,
    ENDS,
}

/** How a subscription's end is shown. */
sealed interface ExpirationLabel

/** A purchase for life. */
object LifetimeLabel : ExpirationLabel

/** No date can be shown. */
object NoLabel : ExpirationLabel

/** Ends or renews on [text] (e.g. "March 5, 2026"). */
data class DateLabel(val text: String) : ExpirationLabel

/** Where the subscription is managed: the page, whether it is the Play Store's, and whether it is the app's own web page. */
data class ManageLink(val url: String, val playStore: Boolean, val web: Boolean)

/** The subscription as the account screen shows it. */
data class SubscriptionState(
    val subscribed: Boolean,
    val kind: SubscriptionKind,
    val expiresDate: String?,
    val link: ManageLink?,
)
