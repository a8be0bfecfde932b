package io.fenvetra.dvpn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import io.fenvetra.dvpnsdk.engines.NativeEngines
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The jobs of the VPN connection from the phone's home, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.VpnSystem::class])
class ConnectionJourneyTest : Journey() {
    private fun connected(): String {
        host.run("launch main", "tap Accept", "tap Continue", "wait 3")
        return host.run("tap Connect to Fastest location") + waitUntilShown("Text text=\"Protected")
    }

    @After
    fun releaseTheCredentialLimits() {
        unnamed.OrchestratorDefaults.policy.nextAllowed = Long.MIN_VALUE // per process: a 429's pause must not hold the next test
        StartHost.backend.state.let { synchronized(it) { it.credentialDenials.clear() } }
    }

    private fun notificationShows(text: String): String {
        waitUntilShown(text, 60) { host.run("notification") }
        return host.run("notification")
    }

    /** The engines' newest hop that still runs (the stand-in's handles count up). */
    private fun newestHop(): Int = (1..10_000).lastOrNull { NativeEngines.INSTANCE.hopStatus(it).contains("alive") } ?: 0

    @Test
    fun connectToTheFastestLocationProtects() {
        val connect = connected()
        assertShows("INFO home: connect (Fastest)", connect)
        assertShows("-- host starts io.fenvetra.dvpn.vpn.DvpnService (io.fenvetra.dvpnsdk.tunnel.action.CONNECT)", connect)
        assertShows("Text text=\"Disconnect\"", host.screen())
    }

    @Test
    fun homeAsksForTheConsentLeftAtTheFirstRunAndItsSheetGoes() {
        host.run("launch main", "tap Accept", "tap Not now", "wait 3")
        assertShows("INFO home: consent: granted", host.run("tap Connect to Fastest location", "wait 2"))
        val screen = host.screen()
        assertTrue(screen, !screen.contains("Allow VPN connection"))
    }

    @Test
    fun theTilesTapAsksTheAppToConnect() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 3")
        val tapped = host.run("tile") + waitUntilShown("Text text=\"Protected")
        assertShows("Tile off: \"null\"", tapped)
        assertShows("INFO main: connect (fastest)", tapped)
        assertShows("Text text=\"Disconnect\"", host.screen())
    }

    @Test
    fun aStartByTheSystemConnectsWithoutTheApp() {
        // Always-on: Android starts the VPN service through its manifest filter; nothing is stored, so the default request.
        val started = host.run("intent android.net.VpnService", "wait 5")
        assertShows("INFO vpn: a start by the system: connects without the app", started)
        assertShows("INFO vpn: connect: the fastest server, 3 tries", started)
    }

    @Test
    fun aConnectThatFailsLeavesAFailureNoticeAndItsDump() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 3")
        val state = StartHost.backend.state
        synchronized(state) { state.credentialDenials.add(403 to "bannedDevice") } // the backend refuses this device
        val notice = "Notification title=\"Disconnected\" text=\"Fastest\" actions=[Cancel]"
        val failed = host.run("tap Connect to Fastest location") + waitUntilShown(notice, 20) { host.run("notification") }
        assertShows("WARN vpn: try 1 of 3 failed (BannedError), and no try is left", failed)
        assertShows(notice, host.run("notification"))
        waitUntilShown("dump: written") { host.output.toString() } // the failure dump, vpn-failure.log in the log folder
        assertShows("INFO service: dump: written (the connection)", host.output.toString())
        assertShows("[vpn-failure.log] error: BannedError", host.output.toString())
    }

    @Test
    fun theTileShowsTheConnectionAndItsTapDisconnects() {
        connected()
        val tapped = host.run("wait 1", "tile") + waitUntilShown("Text text=\"Not protected")
        assertShows("Tile on: \"Germany\"", tapped)
        assertShows("INFO vpn: disconnect: notification", tapped) // the tile's tap is the notification's Disconnect
    }

    @Test
    fun cancelAConnectInProgress() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 3", "tap Connect to Fastest location", "wait 0.2")
        assertShows("Notification title=\"Connecting…\" text=\"Setting up a secure connection\" actions=[Cancel]", host.run("notification"))
        // The notification's Cancel: the connect never gets to protect.
        val cancel = host.run("notification Cancel") + waitUntilShown("Text text=\"Not protected")
        assertShows("INFO vpn: cancel", cancel)
        assertShows("Text text=\"Connect to Fastest location\"", host.screen())
    }

    @Test
    fun homesCancelAndAConnectASecondLaterAreTaken() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 3", "tap Connect to Fastest location", "wait 1")
        assertShows("INFO home: cancel", host.run("tap Cancel"))
        waitUntilShown("Connect to Fastest location")
        // The button changed when it came back: a second of app time later (the tap guard's clock) its tap is taken.
        assertShows("INFO home: connect (Fastest)", host.run("wait 1", "tap Connect to Fastest location"))
        waitUntilShown("Text text=\"Protected") // the connect is up before the test ends: its hop must not come up during the next test
    }

    @Test
    fun theNotificationShowsTheConnectionAndItsDisconnectEndsIt() {
        connected()
        // The connected state carries the address that the backend saw the connection from.
        assertShows("Notification title=\"Connected, Frankfurt · Germany\" text=\"Protected · IP 203.0.113.21\" actions=[Disconnect]", notificationShows("IP"))
        assertShows("Text text=\"Protected · IP 203.0.113.21, Frankfurt\"", waitUntilShown("IP 203.0.113.21").let { host.screen() })
        val disconnect = host.run("notification Disconnect") + waitUntilShown("Text text=\"Not protected")
        assertShows("INFO vpn: disconnect: notification", disconnect)
    }

    @Test
    fun disconnectEndsProtection() {
        connected()
        val disconnect = host.run("wait 3", "tap Disconnect") + waitUntilShown("Text text=\"Not protected")
        assertShows("INFO home: disconnect", disconnect)
        // The service stopped itself: the next connect starts it anew, and the app's binding hears from the new one.
        host.run("wait 3", "tap Connect to Fastest location")
        assertShows("Text text=\"Protected", waitUntilShown("Text text=\"Protected").let { host.screen() })
    }

    @Test
    fun pickingAPlaceWhileConnectedAsksToSwitch() {
        connected()
        host.run("wait 1", "tap Locations", "wait 1", "tap Fastest location", "wait 1")
        assertShows("INFO nav: pick", host.output.toString())
        assertShows("Text text=\"Switch to Fastest location? Your connection will restart briefly.\"", host.screen())
        val switched = host.run("tap Switch", "wait 1")
        assertShows("INFO home: switch", switched)
        assertShows("INFO home: connect (Fastest)", switched)
    }

    @Test
    fun aSettingChangeWhileConnectedAsksToReconnect() {
        connected()
        val change = host.run("wait 1", "tap Settings", "wait 1", "tap Advanced obfuscation", "wait 1")
        assertShows("INFO settings: advanced obfuscation: saved, asking to reconnect", change)
        assertShows("Text text=\"Reconnect right away to apply the change.\"", host.screen())
        val reconnect = host.run("tap Reconnect automatically", "wait 1")
        assertShows("INFO settings: advanced obfuscation: reconnecting (fastest)", reconnect)
        assertShows("INFO vpn: connect: the fastest server, 3 tries", reconnect) // the VPN service connects again
    }

    @Test
    fun homeShowsThePublicIpAfterTheFirstRun() {
        host.run("launch main", "tap Accept", "tap Continue")
        assertShows("Text text=\"Not protected · IP 198.51.100.23\"", waitUntilShown("IP 198.51.100.23").let { host.screen() })
    }

    @Test
    fun aDvpnLinkIsRoutedAndHomeOpensAgain() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1")
        assertShows("WARN account: sign-in: ignored a link this app did not start", host.run("link dvpn://auth?code=abc", "wait 1"))
        assertShows("INFO plus: checkout: a return with no checkout under way", host.run("link dvpn://plus", "wait 1"))
        assertShows("Text text=\"Not protected", host.screen())
    }

    @Test
    fun aLostNetworkWaitsOfflineAndTheTunnelComesBack() {
        connected()
        host.run("wait 1")
        // The system tells the app's network callbacks (the app's and the VPN service's) that the network is gone.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(100) // the network the host reports
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        val waiting = "Notification title=\"Waiting for network\" text=\"The VPN will connect when a network is available.\" actions=[Cancel]"
        val lost = waitUntilShown(waiting, 30) { host.run("notification") }
        assertShows("INFO vpn: the network is gone: Offline", lost)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        connectivity.networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) } // and back
        val connectedNotice = "Notification title=\"Connected, Frankfurt · Germany\""
        val back = waitUntilShown(connectedNotice, 30) { host.run("notification") }
        assertShows("INFO vpn: the network is back: the hop rebinds, and the tunnel is probed", back)
        assertShows(connectedNotice, host.run("notification"))
        assertShows("Text text=\"Protected", host.screen())
    }

    @Test
    fun credentialsAreAskedAgainWhileTheDevicesAccessIsSetUpAndATooManyRequestsHoldsTheNextAsk() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 3")
        val state = StartHost.backend.state
        synchronized(state) { state.credentialDenials.add(425 to "deviceNotEnrolled") } // the device's access is not ready yet
        val setUp = host.run("tap Connect to Fastest location") + waitUntilShown("Text text=\"Protected")
        assertShows("INFO vpn: credentials: the device's access is still being set up; asking again in 3 s", setUp)
        assertShows("Text text=\"Disconnect\"", host.screen())
        host.run("wait 3", "tap Disconnect")
        waitUntilShown("Text text=\"Connect to Fastest location\"")

        // The system starts the VPN (always-on) and the backend answers 429: the connect gives up at once.
        synchronized(state) { state.credentialDenials.add(429 to "tooManyRequests") }
        val gaveUp = "WARN vpn: try 1 of 3 failed (TooManyRequestsError), and no try is left"
        val from = host.output.length
        host.run("intent android.net.VpnService")
        waitUntilShown(gaveUp, 20) { host.output.substring(from) }
        assertShows(gaveUp, host.output.substring(from))
        // The next start asks for no credentials within the minute that the 429 set.
        val asked = state.requests.count { it.contains("credentials") }
        assertShows("INFO vpn: connect: the fastest server, 3 tries", host.run("wait 1", "intent android.net.VpnService", "wait 5"))
        assertEquals(asked, state.requests.count { it.contains("credentials") })
    }

    @Test
    fun aHopIsAddedOnHomesSheetSwitchedAndRemoved() {
        connected()
        // Not paid: a Plus place on the sheet opens the Plus offer.
        assertShows("INFO nav: plus (LOCKED_LOCATION)", host.run("wait 3", "tap Add a hop", "wait 1", "tap Japan", "wait 1"))
        makePaid() // a hop is a Plus feature
        waitUntilShown("INFO plus: Plus: confirmed in the background") { host.output.toString() }
        // The sheet, a country, its cities in picker mode, their fastest: the connection gains the exit.
        host.run("tap Add a hop", "wait 1", "tap Japan", "wait 1", "tap Fastest in Japan")
        assertShows("Notification title=\"Connected, Germany → Japan\"", notificationShows("Germany → Japan"))
        assertShows("INFO connection: exit: adding (country JP)", host.output.toString())
        host.run("tap Add a hop", "wait 1", "tap Germany", "wait 1", "tap Berlin", "wait 3", "tap node-de-berlin-1")
        assertShows("Notification title=\"Connected, Germany → Germany\"", notificationShows("Germany → Germany"))
        assertShows("INFO connection: exit: switching (server node-de-berlin-1)", host.output.toString())
        host.run("tap Remove the hop")
        assertShows("Notification title=\"Connected, Frankfurt · Germany\"", notificationShows("Frankfurt · Germany"))
        assertShows("INFO vpn: exit: removed, the entry carries the traffic alone", host.output.toString())
    }

    @Test
    fun aDroppedTunnelIsBroughtUpAgain() {
        connected()
        // The engines lose the only hop; the next check (30 s for a WireGuard hop) finds it gone, and fresh tries follow.
        val lost = newestHop()
        NativeEngines.INSTANCE.hopStop(lost)
        val from = host.output.length
        waitUntilShown("WARN vpn: the engine stopped (INTERNAL)", 400) { host.output.substring(from) }
        val connectedNotice = "Notification title=\"Connected, Frankfurt · Germany\""
        val newHop = { newestHop() > lost }
        waitUntilShown(connectedNotice, 60) { if (newHop()) host.run("notification") else "" }
        assertShows("WARN vpn: the engine stopped (INTERNAL)", host.output.substring(from))
        assertTrue("a new hop runs", newHop())
        assertShows(connectedNotice, host.run("notification"))
        assertShows("Text text=\"Protected", host.screen())
    }

    @Test
    fun aLostExitFallsBackToTheEntry() {
        connected()
        makePaid() // a hop is a Plus feature
        waitUntilShown("INFO plus: Plus: confirmed in the background") { host.output.toString() }
        host.run("tap Add a hop", "wait 1", "tap Germany", "wait 1", "tap Fastest in Germany")
        notificationShows("Germany → Germany")
        // The engines lose the exit (the newest hop), and the backend refuses a new exit: the entry carries the traffic alone.
        val state = StartHost.backend.state
        synchronized(state) { state.credentialDenials.add(403 to "bannedDevice") }
        NativeEngines.INSTANCE.hopStop(newestHop())
        val gaveUp = "WARN vpn: exit: try 1 of 3 failed (BannedError), and no try is left"
        waitUntilShown(gaveUp, 60) { host.output.toString() }
        assertShows("WARN vpn: exit: lost (the exit stopped (INTERNAL)): attempt 0 restarts it through the same entry, with traffic held", host.output.toString())
        assertShows(gaveUp, host.output.toString())
        val entryAlone = "Notification title=\"Connected, Frankfurt · Germany\" text=\"Protected · IP 203.0.113.21\""
        assertShows(entryAlone, notificationShows(entryAlone))
        assertShows("Text text=\"Protected", host.screen())
    }
}
