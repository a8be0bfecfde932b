package unnamed

/**
 * The VPN notification's texts in the device's language, as CoreUtils.buildLocalizedStrings reads
 * them from the resources. formatter makes the connected title from the hop text, hostFormatter
 * the line with the public IP, and subtitleJoiner joins the entry's and the exit's labels.
 */
class LocalizedStrings(
    @JvmField val connectingTitle: String,
    @JvmField val connectingSubtitle: String,
    @JvmField val idleTitle: String,
    @JvmField val idleSubtitle: String,
    @JvmField val disconnectedTitle: String,
    @JvmField val droppedTitle: String,
    @JvmField val unknownHost: String,
    @JvmField val formatter: (String) -> String,
    @JvmField val hostFormatter: (String) -> String,
    @JvmField val defaultTitle: String,
    @JvmField val defaultSubtitle: String,
    @JvmField val disconnectLabel: String,
    @JvmField val cancelLabel: String,
    @JvmField val stoppedTitle: String,
    @JvmField val protectedText: String,
    @JvmField val notProtectedText: String,
    @JvmField val subtitleJoiner: (String, String) -> String,
    @JvmField val otherFormatter: Function<*>,
)

/**
 * What one VPN notification shows: title, text, the actions it offers and, while connected, the
 * connection's start in epoch milliseconds.
 */
data class NotificationContent(
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val actions: List<NotificationAction>,
    @JvmField val since: Long?,
)
