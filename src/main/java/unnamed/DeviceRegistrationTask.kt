/*
 * Runs one of four registration jobs against owner, chosen by the variant byte, when invoked as a
 * suspend lambda. Variants 0 and 1 call bootstrap with true or false as the second argument.
 * Variants 2 and 3 collect a flow until it completes or the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

internal class DeviceRegistrationTask(private val owner: DeviceRegistration, private val variant: Byte) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                owner.bootstrap(null, true)
            }

            1 -> {
                owner.bootstrap(null, false)
            }

            2 -> {
                val events = owner.events
                val collector = DeviceRegistrationCollector(owner, 0.toByte())
                events.collect(collector);
                return
            }

            3 -> {
                // drop(1) skips the first value the state emits, so only later changes reach the
                // collector.
                val dropped = owner.state.drop(1)
                val mapped = MappedFlow(dropped, 0xf.toByte())
                val collector = DeviceRegistrationCollector(owner, 1.toByte())
                mapped.collect(collector);
                return
            }

            else -> {
                owner.bootstrap(null, false)
            }
        }
    }
}
