// Stand-in for the wallet SDK's disconnect body (under its short name): the session's topic is let go on the relay and its keys dropped.
package unnamed

import com.valtatix.foundation.common.model.Topic
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class em1(
    private val owner: DisconnectSessionUseCase,
    private val session: String,
    private val onFailure: (Throwable) -> Any?,
    private val onSuccess: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        try {
            owner.relayInteractor.unsubscribe(Topic(session))
            owner.keyRepository.removeKeys(session)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.logger.error(e)
            onFailure(e)
            return Unit
        }
        owner.logger.log("Disconnect sent successfully")
        onSuccess()
        return Unit
    }
}
