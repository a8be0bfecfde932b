/*
 * Composes the TV countries screen and the TV plan picker inside a Robolectric ComposeActivity,
 * then reads the rendered tree through ComposeSetup.dump and taps by text. Every callback appends
 * a marker or its argument to picked. Each test ends by comparing the exact sequence of calls its
 * taps caused.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The TV countries list and the TV Plus plans, composed from their state; their controls call back. */
@RunWith(RobolectricTestRunner::class)
class TvScreensTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity and an empty
     * picked list.
     */
    private val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()
    private val picked = mutableListOf<Any?>()

    @After
    fun closeLog() {
        ErrorLog.logger = null
    }

    private fun show(content: (Composer) -> Unit) {
        ComposeSetup.setContent(activity) { c, _ -> content(c as Composer) }
    }

    /**
     * Reads strings by resource id, so the checks follow the text the app ships rather than
     * literals.
     */
    private fun text(id: Int) = activity.getString(id)

    /**
     * Callbacks in order: back, fastest, two that pass their argument on, search and retry.
     */
    private fun countries(state: LocationsState) = show { c ->
        LocationsKt.locationsScreen(
            null, state, null, null,
            { picked += "back" }, { picked += "fastest" }, { picked += it }, { picked += it },
            { picked += "search" }, { picked += "retry" }, c, 0,
        )
    }

    @Test
    fun countriesShowFreeThenPlusAndARowHandsOverItsCountry() {
        val free = CountryRecord(1, "de", "Germany", "", true)
        val plus = CountryRecord(2, "jp", "Japan", "", false)
        countries(LocationsContent(emptySet<Any>(), false, true, emptyList(), listOf(free, plus), listOf(free), listOf(plus), false, null))

        val dump = ComposeSetup.dump(activity)
        // Each section header's text comes before its country in the dump.
        assertTrue(dump, dump.indexOf(text(2131886670)) < dump.indexOf("Germany"))
        assertTrue(dump, dump.indexOf(text(2131886671)) < dump.indexOf("Japan"))
        assertTrue(ComposeSetup.tap(activity, "Japan"))
        assertTrue(ComposeSetup.tap(activity, text(2131886241)))
        // Tapping a row passes its CountryRecord itself, not its name.
        assertEquals(listOf<Any?>(plus, "fastest"), picked)
    }

    @Test
    fun aFailedLoadOffersARetry() {
        countries(LocationsEmpty)

        val dump = ComposeSetup.dump(activity)
        assertTrue(dump, dump.contains(text(2131886222)))
        assertFalse(dump, dump.contains(text(2131886241)))
        assertTrue(ComposeSetup.tap(activity, text(2131886223)))
        assertEquals(listOf<Any?>("retry"), picked)
    }

    @Test
    fun plansBuyOnlyOnceOneIsChosen() {
        val month = OfferPlan("plus-month", BillingPeriod(1, PeriodUnit.MONTH), "4.99", null, null, false)
        val year = OfferPlan("plus-year", BillingPeriod(1, PeriodUnit.YEAR), "39.99", null, null, true)
        // Held in a state object so that a selection made by a tap recomposes the picker.
        val plans = MutableStateImpl<TvPlans>(TvPlans(listOf(month, year), null, false), null)
        show { c ->
            TvPlusScreens.planPicker(
                plans.value, null, OfferModePlans, "a@example.com",
                { plans.value = plans.value.copy(selectedId = (it as OfferPlan).id) }, {}, {}, {},
                { picked += plans.value.selectedId }, {}, c, 0,
            )
        }
        val buy = text(2131886581)

        // With no plan selected, the buy tap does not go through and records nothing.
        assertTrue(ComposeSetup.tap(activity, buy).not())
        assertTrue(ComposeSetup.tap(activity, "39.99"))
        // Runs pending main-looper work so the recomposition after the selection lands before the
        // dump.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val dump = ComposeSetup.dump(activity)
        assertTrue(dump, dump.contains("checked=true\n") && dump.indexOf("checked=true") < dump.indexOf("39.99"))
        assertTrue(ComposeSetup.tap(activity, buy))
        assertEquals(listOf<Any?>("plus-year"), picked)
    }
}
