package unnamed

/* The UI's connected state under the name the tunnel connection gives it (kept apart from
 * IdleState.kt, which must compile before ConnectionStatus does). */
typealias ConnectedState = ConnectionStatus
