package unnamed

/**
 * The connection as the shield and the map's pins show it: not protected, connecting,
 * reconnecting, protected or failed (AppUtils.toProtectionStatus reads it off the screen's state).
 * DISCONNECTED and REASSERTING are the names older session code gives the idle and the
 * reconnecting state. The VPN service's own state is
 * io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState.
 */
enum class ProtectionStatus {
    NotProtected,
    Connecting,
    Reconnecting,
    Protected,
    Failed;

    companion object {
        @JvmField
        val DISCONNECTED = NotProtected

        @JvmField
        val REASSERTING = Reconnecting
    }
}

/** The shield's status under the name the map and older session code give it. */
typealias ConnectionState = ProtectionStatus
