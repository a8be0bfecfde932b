package unnamed

import android.net.VpnService
import io.fenvetra.dvpn.Journey
import io.fenvetra.dvpn.StartHost
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVpnService

/** The VPN service's backend calls go out on sockets that it protects from its own tunnel (VpnBypassSocketFactory). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.VpnSystem::class, NetBypassSocketTest.ProtectingVpn::class])
class NetBypassSocketTest : Journey() {
    /** The device's VPN system: protect keeps the socket outside the tunnel, and is noted here. */
    @Implements(VpnService::class)
    class ProtectingVpn : ShadowVpnService() {
        @Implementation
        override fun protect(socket: Socket): Boolean {
            synchronized(protectedSockets) { protectedSockets.add(socket) }
            return true
        }
    }

    @After
    fun forget() = synchronized(protectedSockets) { protectedSockets.clear() }

    @Test
    fun theConnectsBackendCallsGoOutOnProtectedSockets() {
        // Always-on: the system starts the VPN service, which asks the backend for credentials on its own.
        host.run("intent android.net.VpnService", "wait 5")
        val port = StartHost.backend.port
        assertTrue(synchronized(protectedSockets) { protectedSockets.any { it.port == port } })
    }

    private companion object {
        val protectedSockets = ArrayList<Socket>()
    }
}
