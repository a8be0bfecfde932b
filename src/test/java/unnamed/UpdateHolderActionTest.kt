/*
 * Drives UpdateHolderAction against a recording SaveableRegistry. After the holder registers under
 * key a, an update with the same key only stores the new value. An update to key b registers b and
 * unregisters the entry for a.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** A remembered saveable value is registered again only when its registry or key changes. */
class UpdateHolderActionTest {
    private class Registry : SaveableRegistry {
        val keys = ArrayList<String>()
        val removed = ArrayList<String>()

        override fun canBeSaved(value: Any?) = true

        override fun consumeRestored(key: String): Any? = null

        override fun registerProvider(key: String, valueProvider: () -> Any?): RegistryEntry {
            keys.add(key)
            // The entry's removal callback records the key, and the final check reads that record.
            return RegistryEntry(this, { removed.add(key) })
        }
    }

    private val saver = StateSaver({ _: Any?, value: Any? -> value }, { value: Any? -> value }, 7.toByte())

    @Test
    fun keyChangeRegistersAgainValueChangeDoesNot() {
        val registry = Registry()
        val holder = SaveableValueHolder(registry, "a", saver, 1, arrayOf())
        holder.register()

        UpdateHolderAction(holder, saver, registry, "a", 2, arrayOf()).invoke()
        assertEquals(listOf("a"), registry.keys)
        assertEquals(2, holder.value)

        UpdateHolderAction(holder, saver, registry, "b", 3, arrayOf()).invoke()
        assertEquals(listOf("a", "b"), registry.keys)
        assertEquals(listOf("a"), registry.removed)
    }
}
