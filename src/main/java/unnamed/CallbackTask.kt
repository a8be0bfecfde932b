package unnamed

/** A callback that hands its captured value to the held function: kind 23 a gesture's position to its handler, kind 26 the disconnect parameters to onSuccess. */
class CallbackTask(private val target: Any?, private val value: Any?, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (target as (Any?) -> Any?).invoke(value)
        return Unit
    }
}
