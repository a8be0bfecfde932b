// Stand-in for the wallet-connection SDK's snack-bar kinds and durations.
package unnamed

enum class MessageType { INFO, SUCCESS, ERROR }

enum class ToastLength { SHORT, LONG, INDEFINITE }
