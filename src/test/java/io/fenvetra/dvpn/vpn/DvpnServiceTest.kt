package io.fenvetra.dvpn.vpn

import android.app.Application
import android.app.Notification
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import io.fenvetra.dvpnsdk.tunnel.internal.service.Connected
import io.fenvetra.dvpnsdk.tunnel.internal.service.Disconnected
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import standin.backend.BackendServer
import unnamed.AndroidKeyStoreProvider
import unnamed.BackendUrls
import unnamed.ConnectionProtocol
import unnamed.ConnectionStateCodec
import unnamed.ComposeStrategy
import unnamed.CountryId
import unnamed.DeviceTokenValue
import unnamed.TokenStore
import unnamed.ErrorLog
import unnamed.IDvpnTunnel
import unnamed.RulesConfig
import unnamed.ServerSettings
import java.io.File
import java.io.FileDescriptor
import sun.misc.Unsafe

/** The VPN service as the app drives it: the CONNECT intent, the notification, the binder's state, the notification's Disconnect. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DvpnServiceTest.HostVpnBuilder::class])
class DvpnServiceTest {
    /** The device's VPN system once the user consented: establish hands out the interface. */
    @Implements(VpnService.Builder::class)
    class HostVpnBuilder {
        @Implementation
        fun establish(): ParcelFileDescriptor = HostTun(ParcelFileDescriptor.createPipe())
    }

    /**
     * The interface: one end of a pipe, the other kept open. This JVM keeps FileDescriptor.fd
     * closed to Robolectric's own descriptor calls, so the number is read here.
     */
    class HostTun(private val pipe: Array<ParcelFileDescriptor>) : ParcelFileDescriptor(pipe[0]) {
        override fun getFd(): Int = UNSAFE.getInt(pipe[0].fileDescriptor, UNSAFE.objectFieldOffset(FileDescriptor::class.java.getDeclaredField("fd")))

        override fun detachFd(): Int = fd

        override fun dup(): ParcelFileDescriptor = HostTun(pipe)

        override fun close() = Unit

        companion object {
            val UNSAFE = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private var backend: BackendServer? = null

    @After
    fun reset() {
        backend?.stop()
        ErrorLog.logger = null
    }

    @Test
    fun connectShowsTheNotificationAndTheNotificationDisconnects() {
        AndroidKeyStoreProvider.install()
        backend = BackendServer.start().also {
            BackendUrls.dvpn = it.dvpnUrl
            BackendUrls.idApi = it.idApiUrl
        }
        // The app's main process has registered this device and stored its token.
        val device = synchronized(backend!!.state) { backend!!.state.register("android") }
        TokenStore(ComposeStrategy.CONFIG_FACTORY.getOrCreateStore(app)).saveToken(DeviceTokenValue(device.id, device.token))
        // The user has given VPN consent: the host's VpnService.prepare asks nothing more.
        ShadowVpnService.setPrepareResult(null)
        assertNull(VpnService.prepare(app))
        // As TunnelController.connect / TunnelStarter.start send it for "Germany".
        val request = ServerSettings(CountryId("DE"), ConnectionProtocol.values().toList(), RulesConfig(), 3, false, "Germany")
        val intent = Intent("io.fenvetra.dvpnsdk.tunnel.action.CONNECT").setClassName(app, DvpnService::class.java.name)
            .putExtra("io.fenvetra.dvpnsdk.tunnel.extra.REQUEST", ConnectionStateCodec.encodeServerSettings(request))
        val controller = Robolectric.buildService(DvpnService::class.java, intent).create()
        // The device is on a validated network: Android tells each new callback about it at once.
        val network = ShadowNetwork.newInstance(100)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        for (callback in shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks) {
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, capabilities)
        }
        val service = controller.startCommand(0, 1).get()

        // At once: the foreground notification says it is connecting, with a Cancel action.
        assertEquals(1146507342, shadowOf(service).lastForegroundNotificationId)
        val connecting = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(2131886540), title(connecting))

        // The app binds and reads the state back until the tunnel is up.
        val binder = service.onBind(Intent("io.fenvetra.dvpnsdk.tunnel.action.BIND")) as IDvpnTunnel
        val up = waitFor({ ConnectionStateCodec.decodeConnectionState(binder.status()).status }) { it is Connected } as Connected
        assertEquals("DE", up.entry.countryCode)
        waitFor({ shadowOf(service).lastForegroundNotification }) { n ->
            title(n).contains("Germany") &&
                n.actions.size == 1
        }

        // The notification's Disconnect (a package-only broadcast) brings the service back to idle.
        val disconnect = shadowOf(service).lastForegroundNotification.actions.single()
        disconnect.actionIntent.send()
        waitFor({ ConnectionStateCodec.decodeConnectionState(binder.status()).status }) { it == Disconnected }
        assertEquals(app.getString(2131886542), title(shadowOf(service).lastForegroundNotification))
    }

    private fun title(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    /** Runs the main looper and lets the service's threads work until [read] gives what [done] wants. */
    private fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var last: T = read()
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            last = read()
            if (done(last)) return last
            Thread.sleep(20)
        }
        File(app.noBackupFilesDir, "logs").listFiles()?.forEach { println("== $it\n" + it.readText()) }
        throw AssertionError("still $last")
    }
}
