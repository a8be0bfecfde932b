package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * After a delay, emits [value] to [target] and stores it on [owner]; [mode] selects the field.
 */
class DelayedSetter(
	val target: FlowSource,
	val value: NodeEvent,
	val owner: VpnTunnelController,
	val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		delay(DurationValue.delayMillis)
		// The value is emitted before it is stored on the owner.
		target.emit(value)
		// Mode 0 selects primaryEvent; any other mode selects secondaryEvent.
		if (mode.toInt() == 0) {
			owner.primaryEvent = value
		} else {
			owner.secondaryEvent = value
		}
	}
}
