// Stand-in for the wallet-connection SDK's snack-bar kinds and durations.
package unnamed

enum class MessageType { INFO, SUCCESS, ERROR }

enum class ToastLength { SHORT, LONG, INDEFINITE }

/** How long a message of this length stays shown, in milliseconds (the member `e` the modal's flow task waits by). */
val ToastLength.e: Long
    get() = when (this) {
        ToastLength.SHORT -> 4_000L
        ToastLength.LONG -> 10_000L
        ToastLength.INDEFINITE -> Long.MAX_VALUE
    }
