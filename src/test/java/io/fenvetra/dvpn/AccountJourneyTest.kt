/*
 * Drives the account and Plus flows end to end under Robolectric. Each test sends the host a
 * script of steps (launch, tap, wait, browser, back) and asserts on the returned log text or
 * screen dump. Some tests first reach a signed-in or offer state by reusing
 * browserSignInComesBackThroughTheAuthLink or openPlusOffer, so a failure there shows up in those
 * tests too. The TV code test also writes into the host backend's shared state to script the
 * server's answers to the TV's polls.
 */
package io.fenvetra.dvpn

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account and Plus jobs, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class AccountJourneyTest : Journey() {
    @Test
    fun browserSignInComesBackThroughTheAuthLink() {
        // The first-run taps come before Sign in; Email starts a browser sign-in that the later
        // "browser" step completes, with ten seconds of waiting for the auth link to come back.
        host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Sign in", "tap Email", "wait 1")
        assertShows("sign-in: signed in", host.run("browser", "wait 10"))
    }

    @Test
    fun phoneAccountShowsTheAccountAndSignsOut() {
        browserSignInComesBackThroughTheAuthLink()
        assertShows("Text text=\"user@example.org\"", host.screen())
        assertShows("Text text=\"Sign out of this device?\"", host.run("tap Sign out", "screen"))
        assertShows("account: logout: done", host.run("tap Continue", "wait 5"))
        assertShows("Text text=\"Email\"", host.screen())
    }

    @Test
    fun accountScreenShowsTheAccountAndSignsOut() {
        browserSignInComesBackThroughTheAuthLink()
        // The TV launch uses the account signed in through the phone flow, so its account screen
        // shows the same email.
        host.run("launch tv", "tap My account", "wait 2")
        assertShows("Text text=\"user@example.org\"", host.screen())
        assertShows("Text text=\"Sign out of this device?\"", host.run("tap Sign out", "screen"))
        assertShows("account: logout: done", host.run("tap Continue", "wait 5"))
    }

    @Test
    fun deviceIsRegisteredInTheBackground() {
        host.run("launch main", "wait 2")
        // A plain launch with no first-run taps is enough for both lines; host.output holds
        // everything logged so far, not only this run's output.
        assertShows("INFO migration: no old device to adopt", host.output.toString())
        assertShows("INFO device: registered", host.output.toString())
    }

    @Test
    fun aLaterResumeSyncsTheAccount() {
        browserSignInComesBackThroughTheAuthLink()
        // The user leaves the app and comes back a quarter of an hour later: its resume syncs the account.
        host.run("back", "wait 900")
        assertShows("INFO app-api: GET device/{id}/user: ok", host.run("launch main", "wait 2"))
    }

    /**
     * Japan is locked for an unpaid device, so tapping it opens the offer, with LOCKED_LOCATION as
     * the logged reason.
     */
    private fun openPlusOffer(): String = host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Locations", "wait 1", "tap Japan", "wait 3")

    @Test
    fun lockedLocationOpensThePlusOfferWithPlans() {
        assertShows("nav: plus (LOCKED_LOCATION)", openPlusOffer())
        val offer = host.screen()
        assertShows("Text text=\"Upgrade to Plus\"", offer)
        assertShows("Text text=\"€9.99\"", offer)
        assertShows("Text text=\"€59.99\"", offer)
    }

    @Test
    fun choosingAPlanShowsItsPrice() {
        openPlusOffer()
        // The €59.99 plan is the 12-month one, and tapping it puts its period into the price line.
        assertShows("Text text=\"€59.99 per 12 months\"", host.run("tap €59.99", "screen"))
    }

    @Test
    fun webCheckoutReturnsThroughThePlusLinkAndStaysUnpaid() {
        openPlusOffer()
        val opened = host.run("tap €9.99", "tap Continue")
        assertShows("plus: checkout: opened in the browser", opened)
        // The browser step follows the page's redirect to the plus link; Plus is still not granted
        // within the 40 s wait, so the app reports it has not come yet.
        val returned = host.run("browser", "wait 40")
        assertShows("-- host: the page sends the browser to dvpn://plus?status=completed", returned)
        assertShows("plus: checkout: paid; confirming", returned)
        assertShows("plus: Plus has not come yet", returned)
    }

    @Test
    fun restoreWithoutAStoreLoadsTheOfferAgain() {
        openPlusOffer()
        assertShows("restore: the store is not logged in as this device", host.run("tap Restore purchases", "wait 2"))
    }

    @Test
    fun plusStatusIsFollowedInTheBackground() {
        val started = host.run("launch main", "wait 10")
        // Ten seconds after a plain launch, the Plus status has been read again through the
        // subscription refresh call.
        assertShows("plus: Plus: reading it again in the background", started)
        assertShows("POST device/{id}/subscription/refresh: ok", started)
    }

    @Test
    fun tvCodeSignInSlowsDownTakesANewCodeAfterADenialAndStopsAtAnEarlyExpiry() {
        host.run("launch tv", "tap Get started")
        assertShows("device-sign-in: code shown", host.run("tap My account", "wait 1"))
        // Every write to this shared backend state below holds its lock.
        val state = StartHost.backend.state
        // The server's next answer to the TV's polls of the code it shows.
        fun answer(error: String) = synchronized(state) { state.idApi.deviceCodes.values.last().queued.add(error) }
        answer("slow_down")
        // slow_down raises the polling interval to 10 s, and eight seconds of waiting is enough to
        // see it logged.
        assertShows("device-sign-in: slow down: every 10 s", host.run("wait 8"))
        synchronized(state) { state.idApi.deviceCodes.values.last().denied = true } // declined on the phone
        val declined = host.run("wait 12")
        // A denial makes the TV ask for a new code and show it instead of stopping.
        assertShows("device-sign-in: declined on the phone; a new code", declined)
        assertShows("device-sign-in: code shown", declined)
        answer("expired_token") // the new code expires before a minute has passed: no code after it is asked for
        assertShows("device-sign-in: the code expired at once; stopping", host.run("wait 8"))
    }
}
