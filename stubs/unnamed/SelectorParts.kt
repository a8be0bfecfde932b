// Stand-ins for values small selector lambdas read: an animated scale they set (a graphics layer's scale), a holder of a
// code, a value resolved on demand, and the closed state of a sheet or drawer.
package unnamed

interface AnimatedScale {
    fun set(scale: Float)
}

class CodeHolder(@JvmField val code: Any?)

fun interface DeferredValue {
    fun resolve(): Any?
}

interface ClosedState
