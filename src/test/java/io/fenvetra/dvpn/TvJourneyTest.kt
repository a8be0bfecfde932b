package io.fenvetra.dvpn

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV app's jobs, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class TvJourneyTest : Journey() {
    @Test
    fun tvWelcomeAsksForTheVpnConsentAndNotifications() {
        host.run("launch tv")
        val started = host.run("tap Get started")
        assertShows("-- host: confirmed", started)
        assertShows("android.permission.POST_NOTIFICATIONS granted", started)
        assertShows("tv-welcome: consent: granted", started)
        assertShows("welcome: done", started)
    }

    @Test
    fun tvHomePicksTheFastestExitAndConnects() {
        host.run("launch tv", "tap Get started", "wait 1")
        val picked = host.run("tap Fastest location", "wait 2")
        assertShows("INFO tv-nav: exit pick (fastest)", picked)
        assertShows("INFO connection: connect (fastest)", picked)
    }

    @Test
    fun tvSignsInWithACodeApprovedOnThePhone() {
        host.run("launch tv", "tap Get started")
        val asked = host.run("tap My account", "wait 1")
        assertShows("device-sign-in: code shown", asked)
        assertShows("Text text=\"https://id.accounts.example/device\"", host.screen())
        val state = StartHost.backend.state
        state.idApi.deviceCodes.values.single().account = state.idApi.account(state, "tv@example.com") // approved on the phone
        assertShows("device-sign-in: signed in", host.run("wait 8"))
        assertShows("Text text=\"tv@example.com\"", host.screen())
    }

    @Test
    fun tvSettingsTurnTheKillSwitchOn() {
        host.run("launch tv", "tap Get started", "tap Settings", "tap VPN settings")
        host.run("tap Kill switch", "wait 1")
        assertShows("checked=true\n      Text text=\"Kill switch\"", host.screen())
    }

    @Test
    @Config(qualifiers = "television")
    fun tvStartsOnBootWhenAsked() {
        host.run("launch tv", "tap Get started", "tap Settings", "tap VPN settings", "tap Start on boot", "wait 1")
        val booted = host.run("intent android.intent.action.BOOT_COMPLETED", "wait 9")
        assertShows("boot: connecting", booted)
    }
}
