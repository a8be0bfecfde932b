/*
 * Calls DvpnService.buildNotification directly for each ConnectionState and reads the title, text,
 * action titles and timestamp it produces. The same call also records a dropped event in Analytics
 * and asks the status bar to refresh the quick-settings tile. A shadow of StatusBarManager records
 * each tile request. Both counts are compared as differences from values read at the start of the
 * test, so earlier entries do not matter.
 */
package unnamed

import android.app.Notification
import android.app.StatusBarManager
import android.content.ComponentName
import io.fenvetra.dvpn.DvpnApplication
import io.fenvetra.dvpn.vpn.DvpnService
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected
import io.fenvetra.dvpnsdk.tunnel.internal.service.ConnectionState
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected
import io.fenvetra.dvpnsdk.tunnel.internal.service.Failed
import io.fenvetra.dvpnsdk.tunnel.internal.service.Recovering
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.time.Instant

/** The VPN service's notification for the states the journeys do not reach, and the tile it keeps in step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [VpnNotificationTest.TileRequests::class])
class VpnNotificationTest {
    /**
     * Built but not created or started; only buildNotification is called on it.
     */
    private val service = Robolectric.buildService(DvpnService::class.java).get()
    private val berlin = HopInfo("s1", "node-1", ConnectionProtocol.WIREGUARD, "Germany", "DE", "Berlin", 0.1, 52.5, 13.4)
    private val amsterdam = HopInfo("s2", "node-2", ConnectionProtocol.XRAY, "Netherlands", "NL", "Amsterdam", 0.2, 52.4, 4.9)
    private val publicIp = IpLookupResult("198.51.100.7", IpInformation("Amsterdam", "Netherlands", "NL", "isp", 52.4, 4.9))

    @After
    fun forgetProcessState() {
        // Clears state that outlives a test: the shared tile list, the application graph's running
        // scope, cached compose state and the error logger.
        TileRequests.asked.clear()
        (RuntimeEnvironment.getApplication() as? DvpnApplication)?.graph?.scope?.cancel()
        ComposeStrategy.cachedState = null
        ComposeStrategy.cachedStore = null
        ErrorLog.logger = null
    }

    private fun shown(state: ConnectionState): String {
        val notification = service.buildNotification(state)
        val extras = notification.extras
        // A null extra prints as the word null, and the expected strings rely on that.
        return "title=\"${extras.getCharSequence(Notification.EXTRA_TITLE)}\" text=\"${extras.getCharSequence(Notification.EXTRA_TEXT)}\" " +
            "actions=${notification.actions.orEmpty().map { it.title }}"
    }

    private fun tileRequests() = TileRequests.asked.size

    @Test
    fun eachStateShowsItsTextAndActions() {
        val since = Instant.ofEpochSecond(1_700_000_000)
        val twoHops = Connected(berlin, amsterdam, since, ProbeResult("p1", publicIp), false, false)
        assertEquals("title=\"Connected, Germany → Netherlands\" text=\"Protected · IP 198.51.100.7\" actions=[Disconnect]", shown(twoHops))
        // The notification's timestamp is the connection start.
        assertEquals(since.toEpochMilli(), service.buildNotification(twoHops).`when`)
        // While the tunnel is probed (or the exit changes) the address is not known.
        assertEquals("title=\"Connected, Berlin · Germany\" text=\"Private IP address\" actions=[Disconnect]",
            shown(Connected(berlin, null, since, null, true, false)))
        assertEquals("title=\"Connection lost. Reconnecting…\" text=\"null\" actions=[Cancel]", shown(Recovering(EmptyMarker, 1, since)))
        assertEquals("title=\"Disconnected\" text=\"null\" actions=[Cancel]", shown(Disconnected))
    }

    @Test
    fun aDropIsCountedOnceUntilAFailureAndTheTileAsksOnlyOnAChange() {
        val dropped = Analytics.events.count { it == "dropped" }
        val tile = tileRequests()
        val recovering = Recovering(EmptyMarker, 1, null)
        service.buildNotification(recovering)
        service.buildNotification(Recovering(EmptyMarker, 2, null))
        // A second Recovering with a higher attempt number is not another drop.
        assertEquals(dropped + 1, Analytics.events.count { it == "dropped" })
        // Both drops give the tile the same state: one request.
        assertEquals(tile + 1, tileRequests())
        assertEquals("io.fenvetra.dvpn.tile.DvpnTileService", TileRequests.asked.last())
        // A failure adds no tile request but ends the drop, so the next Recovering counts again.
        service.buildNotification(Failed(GenericFailure, false))
        assertEquals(tile + 1, tileRequests())
        service.buildNotification(recovering)
        assertEquals(dropped + 2, Analytics.events.count { it == "dropped" })
        service.buildNotification(Connected(berlin, null, Instant.EPOCH, null, false, false))
        // Connected and Disconnected each change the tile state, one request apiece.
        assertEquals(tile + 2, tileRequests())
        service.buildNotification(Disconnected)
        assertEquals(tile + 3, tileRequests())
    }

    /** The system's status bar (a test's shadow): it records each tile that asks to be refreshed. */
    @Implements(StatusBarManager::class)
    class TileRequests {
        /**
         * Replaces the platform method, so no system service is needed.
         */
        @Implementation
        fun requestTileServiceListeningState(tile: ComponentName) {
            asked.add(tile.className)
        }

        companion object {
            /**
             * Kept in the companion so tests read it without a shadow instance; cleared after each
             * test.
             */
            val asked = java.util.concurrent.CopyOnWriteArrayList<String>()
        }
    }
}
