package io.fenvetra.dvpn.tile

import android.app.Application
import android.service.quicksettings.Tile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ErrorLog
import unnamed.TileState

@RunWith(RobolectricTestRunner::class)
class DvpnTileServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        DvpnTileService.tileHost.state = TileState(null, null, false)
        ErrorLog.logger = null
    }

    @Test
    fun showsEntryAndExitWhileOnAndTheTapDisconnects() {
        DvpnTileService.tileHost.state = TileState("Berlin", "Oslo", true)
        val service = Robolectric.buildService(DvpnTileService::class.java).create().get()
        service.onStartListening()
        assertEquals(Tile.STATE_ACTIVE, service.qsTile.state)
        assertEquals("Berlin → Oslo", service.qsTile.subtitle)

        service.onClick()
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals("io.fenvetra.dvpnsdk.tunnel.action.DISCONNECT", sent.action)
        assertEquals(app.packageName, sent.`package`)
    }

    @Test
    fun offTheTapAsksTheAppToConnect() {
        val service = Robolectric.buildService(DvpnTileService::class.java).create().get()
        service.onStartListening()
        assertEquals(Tile.STATE_INACTIVE, service.qsTile.state)
        assertNull(service.qsTile.subtitle)

        service.onClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("io.fenvetra.dvpn.action.CONNECT", started.action)
        assertEquals("io.fenvetra.dvpn.MainActivity", started.component!!.className)
        assertEquals(0, shadowOf(app).broadcastIntents.size)
    }
}
