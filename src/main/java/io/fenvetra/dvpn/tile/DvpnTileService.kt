package io.fenvetra.dvpn.tile

import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import io.fenvetra.dvpn.vpn.DvpnService
import unnamed.TileHost
import unnamed.TileState
import unnamed.VpnProtector

/**
 * The quick-settings tile: shows the tunnel's entry and exit and whether it is on, as the VPN
 * service in its process last derived them. The system binds it when DvpnService or a tile
 * preference change asks for its listening state.
 */
class DvpnTileService : TileService() {

    companion object {
        @JvmField
        val tileHost = TileHost()
    }

    override fun onStartListening() {
        super.onStartListening()
        updateTile()
    }

    /** The running VPN service's last TileState (DvpnService.updateTileState); off while none runs. */
    private fun shownState(): TileState = (VpnProtector.current.get() as? DvpnService)?.lastTileState ?: TileState(null, null, false)

    /** Shows the last TileState: active while on, with the entry (and the exit) as subtitle. */
    fun updateTile() {
        val tile = qsTile ?: return
        val state = shownState()
        tile.state = if (state.connected) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val entry = state.entry
            val exit = state.exit
            tile.subtitle = if (entry != null && exit != null) "$entry → $exit" else entry
        }
        tile.updateTile()
    }

    /**
     * On: the tunnel is disconnected, as the notification's Disconnect does. Off: the app's
     * CONNECT action connects to the last place, asking for VPN consent where it is needed.
     */
    override fun onClick() {
        super.onClick()
        if (shownState().connected) {
            sendBroadcast(Intent("io.fenvetra.dvpnsdk.tunnel.action.DISCONNECT").setPackage(packageName))
            return
        }
        val intent = Intent("io.fenvetra.dvpn.action.CONNECT")
            .setClassName(this, "io.fenvetra.dvpn.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("DEPRECATION")
        startActivityAndCollapse(intent)
    }
}
