package io.fenvetra.dvpn

import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The start command: runs the app the way a user does, with Robolectric as the host (StartHost).
 * `mvn -q test -Dtest=StartCommand -Dscript=FILE` (or `-Dsteps="launch main;log"`): the Application
 * is created from the manifest, then each line of the script is one user action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.VpnSystem::class, StartHost.TilePrompt::class, StartHost.AppClock::class])
open class StartCommand {
    @Test
    fun run() {
        val script = System.getProperty("script")?.let { File(it).readLines() }
            ?: System.getProperty("steps")?.split(';')
            ?: listOf("launch main", "screen")
        StartHost(RuntimeEnvironment.getApplication()).run(script)
    }

    @After
    fun stop() = StartHost.stopServices()

    companion object {
        @JvmStatic
        @BeforeClass
        fun prepare() = StartHost.prepare()
    }
}

/** The start command on a TV (`-Dtest=StartTv`): the device is a television, as the TV-only paths need. */
@Config(qualifiers = "television")
class StartTv : StartCommand()
