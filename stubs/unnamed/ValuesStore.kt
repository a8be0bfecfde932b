// Stand-in for the UI runtime's ManagedValuesStore: entered into one composition at most, until disposed.
package unnamed

open class ValuesStore {
    @JvmField
    var entered: Boolean = false

    @JvmField
    var disposed: Boolean = false

    open fun enter() {
    }

    open fun dispose() {
        disposed = true
    }
}
