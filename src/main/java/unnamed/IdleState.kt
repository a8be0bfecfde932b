package unnamed

/** Nothing connects and nothing failed: the screen's idle state, and the TV sign-in's. */
object IdleState : RequestState, DeviceCodeState

/* The UI states under the names the connection gives them. */
typealias ConnectionStatusValue = LoadingState

/** How a connection under way is going: a first connect, a reconnect, or a wait for the network. */
enum class ConnectingStage { CONNECTING, RECONNECTING, OFFLINE }
