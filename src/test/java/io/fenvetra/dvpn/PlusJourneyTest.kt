/*
 * Follows the Plus plan through StartHost by switching the server's subscription on or off in the
 * backend's shared state. The tests then watch the app's background check, the locking of Plus
 * places, the TV's sign-in by code, the browser checkout and its return links. Time passes through
 * wait steps on the app's clock, so even a quarter-hour wait is covered by a few hundred looper
 * steps. Only the test that connects installs the VpnSystem shadow.
 */
package io.fenvetra.dvpn

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Clock
import unnamed.plusCheckoutManager

/** The Plus jobs, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class PlusJourneyTest : Journey() {
    @Test
    fun plusIsFollowedInTheBackgroundAndUnlocksPlusPlaces() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1")
        // makePaid marks the last registered device as paid, so it runs after the launch steps
        // have made this test's device the last one.
        makePaid()
        val followed = host.run("wait 10")
        assertShows("INFO plus: plus: true", followed)
        assertShows("INFO plus: Plus: confirmed in the background", followed)
        val japan = host.run("tap Locations", "wait 1", "tap Japan", "wait 3")
        // A locked place would log the Plus navigation with LOCKED_LOCATION; its absence shows
        // that the paid state opened Japan.
        assertTrue("expected no Plus offer in:\n$japan", !japan.contains("nav: plus (LOCKED_LOCATION)"))
        assertShows("Text text=\"Fastest in Japan\"", host.screen())
    }

    @Test
    @Config(shadows = [StartHost.VpnSystem::class])
    fun plusEndingDuringAConnectionStopsItAtAPlusPlace() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1")
        makePaid()
        // The plan's log line is printed output rather than screen text, so the wait reads
        // host.output instead of the screen.
        waitUntilShown("INFO plus: plus: true") { host.output.toString() }
        host.run("tap Locations", "wait 1", "tap Japan", "wait 3", "tap Fastest in Japan")
        waitUntilShown("Text text=\"Protected")
        val state = StartHost.backend.state
        // Removing the entry under the state's lock, as makePaid writes it, makes the server
        // answer as for a device that is not paid.
        synchronized(state) { state.subscriptions.remove(state.devices.keys.last()) } // Plus ends at the store
        // The background check reads it again once its last read is a quarter of an hour old.
        val ended = host.run("wait 900") + waitUntilShown("Text text=\"Not protected")
        assertShows("INFO connection: plus ended: the location is Plus-only; disconnecting", ended)
        assertShows("INFO connection: event: PlusEndedStop", ended)
    }

    @Test
    fun tvPlusSignsInByCodeThenShowsTheCheckoutOfTheChosenPlan() {
        host.run("launch tv", "tap Get started", "tap Locations", "wait 1", "tap Japan", "wait 3")
        assertShows("Text text=\"Upgrade to Plus\"", host.screen())
        assertShows("device-sign-in: code shown", host.run("tap Continue", "wait 1"))
        val state = StartHost.backend.state
        // Giving the pending device code an account plays the approval; single() fails if the TV
        // asked for more than one code.
        state.idApi.deviceCodes.values.single().account = state.idApi.account(state, "tv@example.com") // approved on the phone
        assertShows("device-sign-in: signed in", host.run("wait 8"))
        // The trailing screen step prints the dump into the same returned text, so the price can
        // be checked there.
        assertShows("Text text=\"€59.99\"", host.run("tap Continue", "wait 3", "screen"))
        val bought = host.run("tap €9.99", "tap Get Plus", "wait 1")
        assertShows("tv-plus: purchase (plus-1m)", bought)
        assertShows("tv-plus: checkout: shown", bought)
    }

    @Test
    fun theBrowserCheckoutHoldsItsPlanAndEndsAsItsReturnLinkSays() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Locations", "wait 1", "tap Japan", "wait 3")
        assertShows("Text text=\"3 locations\"\n                  Text text=\"4 nodes\"", host.screen()) // WireGuard and V2Ray servers
        assertShows("plus: checkout: opened in the browser", host.run("tap €9.99", "tap Continue"))
        // While the checkout is open, another plan is not taken.
        assertShows("Text text=\"€9.99 per month\"", host.run("tap €59.99", "screen"))
        // Each return link arrives as a VIEW intent: the cancelled status lets a new checkout
        // open, while the failed one ends on the failure screen.
        assertShows("plus: checkout: cancelled in the browser", host.run("link dvpn://plus?status=cancelled", "wait 1"))
        assertShows("plus: checkout: opened in the browser", host.run("tap Continue"))
        assertShows("plus: checkout: failed", host.run("link dvpn://plus?status=failed", "wait 1"))
        assertShows("Text text=\"Payment failed\"", host.screen())
    }

    @Test
    fun aDeviceWithNoBrowserStaysAtThePlusOffer() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Locations", "wait 1", "tap Japan", "wait 3")
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app on this device opens a web page
        assertShows("plus: checkout: opened in the browser", host.run("tap €9.99", "tap Continue"))
        assertShows("Text text=\"€9.99 per month\"", host.screen())
    }

    @Test
    fun aReturnAfterARestartCountsOnlyWhileTheCheckoutsMarkerIsFresh() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1")
        val marker = (RuntimeEnvironment.getApplication() as DvpnApplication).graph!!.plusCheckoutManager.checkoutMarker.file
        marker.parentFile!!.mkdirs()
        // The marker holds the checkout's opening time in milliseconds. At 11 minutes old the
        // return is ignored and at 9 minutes it is confirmed, so the freshness limit lies between
        // the two, and a confirmed return deletes the file.
        marker.writeText((Clock.now() - 11 * 60_000L).toString()) // a checkout opened 11 minutes ago, before the app restarted
        assertShows("plus: checkout: a return with no checkout under way", host.run("link dvpn://plus?status=completed", "wait 1"))
        marker.writeText((Clock.now() - 9 * 60_000L).toString())
        assertShows("plus: checkout: paid before a restart; confirming", host.run("link dvpn://plus?status=completed", "wait 1"))
        assertFalse(marker.exists())
    }
}
