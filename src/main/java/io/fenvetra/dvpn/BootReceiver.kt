package io.fenvetra.dvpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.launch
import unnamed.handleBoot

/**
 * After the device starts, lets the graph start the VPN on a TV where the person asked for it
 * (handleBoot decides).
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        // Boot broadcasts reach the main process, so a missing graph means nothing to do.
        val graph = (context.applicationContext as? DvpnApplication)?.graph ?: return
        // handleBoot finishes the PendingResult, which keeps the broadcast open while it waits.
        val result = goAsync()
        graph.scope.launch { graph.handleBoot(result) }
    }
}
