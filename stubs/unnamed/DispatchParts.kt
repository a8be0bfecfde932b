// Stand-ins for what merged UI lambdas hand around: an input event, what it is dispatched to, the mapper that turns an
// event into an action (null: none), an error callback, a mutable boolean flag, and the shared empty arrays.
package unnamed

/** An input event as a dispatching lambda receives it. */
interface InputEvent

/** What an action is dispatched to. */
interface DispatchTarget

/** Turns an input event into an action, or null when the event means none. */
fun interface EventMapper {
    fun map(event: InputEvent): Any?
}

/** Told an error's message. */
fun interface ErrorCallback {
    fun invoke(message: Any?): Any?
}

/** A mutable boolean flag shared between lambdas. */
class BooleanHolder(@JvmField var value: Boolean = false)

/** Shared empty arrays. */
object EmptyArrays {
    @JvmField
    val longs = LongArray(0)
}
