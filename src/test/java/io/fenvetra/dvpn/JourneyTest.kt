/*
 * Drives the app's first screens through StartHost as a user would: each test launches the phone
 * or TV activity, taps by visible text, and checks either the text a step printed or the screen
 * dump. The shared host, its teardown after each test and the class-wide preparation come from
 * Journey, and VpnSystem is shadowed so any VPN interface the app asks for is handed a pipe.
 */
package io.fenvetra.dvpn

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The jobs of the app's start, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.VpnSystem::class])
class JourneyTest : Journey() {
    @Test
    fun firstRunGoesFromTheTermsThroughTheConsentsToHome() {
        assertShows("Text text=\"Your privacy\"", host.run("launch main"))
        val answered = host.run("tap Accept", "tap Continue")
        assertShows("-- host: confirmed", answered)
        assertShows("android.permission.POST_NOTIFICATIONS granted", answered)
        assertShows("INFO welcome: permissions: answered", answered)
        assertShows("Text text=\"Not protected", host.screen())
    }

    @Test
    fun aTermsLinkOnADeviceWithNoBrowserKeepsTheTerms() {
        host.run("launch main")
        // With activity checks on, starting an activity that nothing resolves fails, so the link's
        // browser launch has nowhere to go and the test checks that the terms screen stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app on this device opens a web page
        host.run("tap Terms of Service")
        assertShows("Text text=\"Your privacy\"", host.screen())
    }

    @Test
    fun tvWelcomeLeadsToTheSideMenu() {
        assertShows("Text text=\"Welcome\"", host.run("launch tv"))
        val home = host.run("tap Get started")
        assertShows("welcome: done", home)
        assertShows("Text text=\"Locations\"", host.screen())
    }
}
