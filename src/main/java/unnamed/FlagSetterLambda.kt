/*
 * Asks the EngineManager to watch engines for the target module, passing true only when variant is
 * zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlagSetterLambda(
    private val owner: EngineManager,
    private val target: ModuleDescriptor,
    private val variant: Byte
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit {

        owner.watchEngines(
                target, this.variant == 0.toByte())

    }
}
