package unnamed

import android.content.res.Configuration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The adaptive layout's effect on each new configuration (kind 13): the held orientation follows the configuration's. */
class ConfigurationEffect(
    private val configuration: Configuration,
    private val orientation: MutableIntHolder,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        orientation.intValue = configuration.orientation
    }
}
