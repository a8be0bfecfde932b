/*
 * Launches a press-start task with the packed offset, suspends until the press is released, then
 * launches a press-end task with the release result; both tasks share the interaction source and
 * press state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PairLaunchAction(
    val scope: CoroutineScope,
    val interactionSource: InteractionSource,
    val pressState: PressState,
) : suspend (PressScope, PackedOffset) -> Unit {

    override suspend fun invoke(pressScope: PressScope, offset: PackedOffset) {
        scope.launch(block = PressStartTask(interactionSource, offset.packed, pressState, null, 2))
        val released = (pressScope as PressScopeImpl).awaitRelease()
        scope.launch(block = PressEndTask(interactionSource, released, pressState, null))
    }
}
