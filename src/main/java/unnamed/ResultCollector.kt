/*
 * invoke runs one of two pointer handlers, chosen by mode, against a RequestScope. Mode 0 follows
 * one pointer into the PointerTracker held in firstArg until no pointer is pressed. Any other mode
 * waits for a touch, consumes it, passes its position to the callback in firstArg, then consumes
 * the release. firstArg must match the mode, or its cast throws.
 */
package unnamed

public class ResultCollector(
    public val mode: Byte,
    public val firstArg: Any?,
) {
    public suspend operator fun invoke(arg: RequestScope) {
        when (this.mode.toInt()) {
            0 -> {
                val state = this.firstArg as PointerTracker
                val down = arg.awaitDown()
                // The tracker starts from the down event before any move events arrive.
                state.pointerId = down.id
                state.position = down.position
                var event = arg.awaitEvent(EventPass.Main)
                while (true) {
                    val changes = event.changes
                    val pressed = ArrayList<InputChange>(changes.size)
                    for (index in 0 until changes.size) {
                        val element = changes[index]
                        if (element.pressed) {
                            pressed.add(element)
                        }
                    }
                    // keep following the tracked pointer, else take the first one still pressed
                    var tracked: InputChange? = null
                    for (index in 0 until pressed.size) {
                        // Matching by the stored id keeps the same finger tracked while other
                        // pointers come and go.
                        if (sameId(pressed[index].id, state.pointerId)) {
                            tracked = pressed[index]
                            break
                        }
                    }
                    if (tracked == null) {
                        tracked = pressed.firstOrNull()
                    }
                    if (tracked != null) {
                        state.pointerId = tracked.id
                        state.position = tracked.position
                    }
                    // Once every pointer is lifted, the last tracked position is kept, pointerId
                    // is set to -1 and the gesture ends.
                    if (pressed.isEmpty()) {
                        state.pointerId = -1L
                        return
                    }
                    event = arg.awaitEvent(EventPass.Main)
                }
            }
            else -> {
                val down = arg.awaitTouch()
                down.consume()
                val onPress = this.firstArg as (PointerPosition) -> Unit
                onPress(PointerPosition(down.position))
                val up = arg.awaitRelease(EventPass.Main)
                // The release may be null, so it is consumed only when present.
                up?.consume()
            }
        }
    }
}
