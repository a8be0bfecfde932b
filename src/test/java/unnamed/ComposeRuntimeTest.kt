/*
 * Tests a compose runtime under Robolectric: content is set on a fresh activity, state changes
 * recompose when the main looper is idled, and the tree is read back through ComposeSetup's dump,
 * tap and semantics. tracked installs a remembered disposable effect that logs when it enters and
 * leaves, which shows whether a group's slots were kept, moved or dropped. The tests cover a tap
 * recomposing a button in place, effects and remembered values across passes, keyed groups being
 * reordered, and a launched coroutine being cancelled with its group.
 */
package unnamed

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeRuntimeTest {
    private val activity = Robolectric.buildActivity(ComposeActivity::class.java).setup().get()

    @After
    fun closeLog() {
        ErrorLog.logger = null
    }

    private fun show(content: (Composer) -> Unit) {
        ComposeSetup.setContent(activity) { c, _ -> content(c as Composer) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The disposable effect's log: "start KEY" when it enters, "stop KEY" when its group leaves. */
    private fun tracked(key: String, log: MutableList<String>, composer: Composer) {
        // The key doubles as the log label, so entries from different groups stay apart.
        RememberHelpers.rememberCallback(key, { _: Any? ->
            log += "start $key"
            object : DisposableEffectResult {
                override fun dispose() {
                    log += "stop $key"
                }
            }
        }, composer as ComposeContext)
    }

    @Test
    fun buttonShowsItsLabelAndATapRecomposesWithTheNewState() {
        val label = MutableStateImpl<String>("Connect", null)
        show { c ->
            ToggleSwitchDefaults.toggleSwitch(label.value, {
                label.value = if (label.value == "Connect") "Disconnect" else "Connect"
            }, EmptyModifier.INSTANCE, null, null, false, c, 0, 120)
        }
        val before = ComposeSetup.dump(activity)
        assertTrue(before, before.contains("Button clickable\n    Text text=\"Connect\""))
        val button = ComposeSetup.compositionOf(activity).root.children[0]

        // tap finds a node by its text; the new label shows only after idle runs the
        // recomposition.
        assertTrue(ComposeSetup.tap(activity, "Connect"))
        assertEquals("Connect", ComposeSetup.semantics(button.children[0]).text)
        idle()

        val after = ComposeSetup.dump(activity)
        assertTrue(after, after.contains("Text text=\"Disconnect\""))
        // The same node is updated in place.
        assertTrue(button === ComposeSetup.compositionOf(activity).root.children[0])
        // No node reads Connect any more, so tap reports false.
        assertFalse(ComposeSetup.tap(activity, "Connect"))
    }

    @Test
    fun rememberedEffectStaysAcrossPassesAndLeavesWithItsGroup() {
        val shown = MutableStateImpl<Boolean>(true, null)
        val count = MutableStateImpl<Int>(0, null)
        val log = mutableListOf<String>()
        show { c ->
            NodeEmitter.text(c, "count ${count.value}", null)
            if (shown.value) {
                // The replace group is what leaves the composition when shown turns false, and it
                // takes the effect with it.
                c.startReplaceGroup(1)
                tracked("a", log, c)
                c.end(false)
            }
        }
        count.value = 1
        idle()
        assertTrue(ComposeSetup.dump(activity).contains("count 1"))
        // The count changed and was redrawn, yet the effect started once: its remembered slot was
        // kept.
        assertEquals(listOf("start a"), log)

        shown.value = false
        idle()
        assertEquals(listOf("start a", "stop a"), log)
    }

    @Test
    fun aValueRememberedBeforeItsKeyIsComparedFollowsTheKey() {
        val key = MutableStateImpl<Int>(0, null)
        val other = MutableStateImpl<Int>(0, null)
        show { c ->
            var value = c.rememberedValue()
            // The slot is read before changed(key) is called; the value is rebuilt when the key
            // differs, or when the slot is still empty on the first pass.
            if (c.changed(key.value) || value == ComposerEmpty.EMPTY) {
                value = "value ${key.value}"
                c.updateRememberedValue(value)
            }
            NodeEmitter.text(c, "$value, pass ${other.value}", null)
        }
        key.value = 1
        idle()
        other.value = 1
        idle()
        // After the key change the value is rebuilt as value 1; after the other change it is kept,
        // so both numbers read 1.
        assertTrue(ComposeSetup.dump(activity), ComposeSetup.dump(activity).contains("value 1, pass 1"))
    }

    @Test
    fun keyedGroupsKeepTheirSlotsWhenReordered() {
        val order = MutableStateImpl<List<String>>(listOf("x", "y"), null)
        val log = mutableListOf<String>()
        show { c ->
            for (key in order.value) {
                c.startMovableGroup(7, key)
                tracked(key, log, c)
                c.end(false)
            }
        }
        order.value = listOf("y", "x")
        idle()
        // Swapping the order starts and stops nothing, so each keyed group keeps its own effect.
        assertEquals(listOf("start x", "start y"), log)

        order.value = listOf("y")
        idle()
        assertEquals(listOf("start x", "start y", "stop x"), log)
    }

    @Test
    fun launchedEffectRunsWhileItsGroupStaysAndIsCancelledWithIt() {
        val shown = MutableStateImpl<Boolean>(true, null)
        val log = mutableListOf<String>()
        // Logs launched, then suspends until cancelled; the finally block logs the cancellation.
        val block: suspend CoroutineScope.() -> Unit = {
            log += "launched"
            try {
                awaitCancellation()
            } finally {
                log += "cancelled"
            }
        }
        show { c ->
            if (shown.value) {
                c.startReplaceGroup(2)
                @Suppress("UNCHECKED_CAST")
                RememberHelpers.rememberComposableCallback(block as (Any?, Any?) -> Any?, c as ComposeContext, "k")
                c.end(false)
            }
        }
        idle()
        assertEquals(listOf("launched"), log)

        shown.value = false
        idle()
        assertEquals(listOf("launched", "cancelled"), log)
    }
}
