// Stand-in for merged click callbacks of the UI library: kind 3 hands the argument to onClick and reports the click handled.
// The other kinds (a click that launches work, a context-menu item, a provider's callback) are not written.
package unnamed

class CallbackLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind.toInt()) {
        3 -> {
            (first as (Any?) -> Any?).invoke(second)
            true
        }
        else -> throw IllegalStateException("CallbackLambda kind $kind is not written")
    }
}
