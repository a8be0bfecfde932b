// Stand-ins for a registry that shows one entry's content at a time: the registry (its current entry), the entry's key,
// content and scope, the entry record, and the effect result that clears the registry's entry when the effect leaves.
package unnamed

/** Holds the entry whose content is shown now (null when none). */
class ContentRegistry {
    @JvmField
    var current: ContentEntry? = null
}

/** What identifies an entry. */
interface EntryKey

/** An entry's content. */
interface EntryContent

/** The scope an entry's content is shown in. */
interface EntryScope

/** One shown entry: its key, content and scope. */
class ContentEntry(@JvmField val key: EntryKey, @JvmField val content: EntryContent, @JvmField val scope: EntryScope)

/** Disposes an effect: kind 8 clears the registry's current entry. */
class ClearingEffectResult(private val registry: ContentRegistry, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            8 -> registry.current = null
            else -> throw IllegalStateException("ClearingEffectResult kind $kind")
        }
    }
}
