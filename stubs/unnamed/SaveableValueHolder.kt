// Stand-in for the UI library's holder of a rememberSaveable value: the registry, key, saver, value and inputs it was last
// remembered with, and its registration with the registry (made again by UpdateHolderAction when the registry or key changes).
package unnamed

class SaveableValueHolder(
    var owner: SaveableRegistry?,
    var key: String,
    var converter: StateSaver,
    var value: Any?,
    var inputs: Array<Any?>,
) : SaveScope {
    var entry: RegistryEntry? = null

    override fun canBeSaved(value: Any?): Boolean = owner?.canBeSaved(value) ?: true

    /** Registers the saved form of the value with the registry under the key. */
    fun register() {
        val registry = owner ?: return
        entry = registry.registerProvider(key) { converter.save(this, value) }
    }
}
