/*
 * Settles stored sessions, opens a client connection and drives a catalogue state flow.
 * settleSessions drops expired and no-longer-settled sessions before launching a task for each one
 * left. connectClient publishes its session in the holder, then connects directly or through a
 * mirror lookup. observeCatalogue retries a failed load after the source's next update.
 */
package unnamed

import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.scope
import com.valtatix.android.internal.utils.CoreValidator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlin.coroutines.cancellation.CancellationException

class SettledSessionsCollector {

    /**
     * Gives back the receiver unchanged when options is empty, and results is never touched.
     */
    suspend fun collectOptions(receiver: Any?, options: List<Any?>, results: ArrayList<Any?>): Any? {
        val iterator = options.iterator()
        if (!iterator.hasNext()) return receiver
        // No element of this list can be handled: a null one fails with an NPE, any other one through the failed cast.
        if (iterator.next() == null) throw NullPointerException()
        TypeChecks.failCast()
        return null
    }

    suspend fun settleSessions(coreClient: SdkOwner) {
        try {
            // Runs the query in a supervisor scope, but an exception from the query itself still
            // reaches the outer catch.
            val records = supervisorScope(StorageQuery(coreClient.sessionStorage, null, 8))
            val activeSessions = records.map { record ->
                SessionMapper.toSession(
                    record,
                    coreClient.metadataStorage.getByTopicAndType(record.topic, AppMetaDataType.PEER)
                )
            }.filter { session ->
                val expiry = session.expiry
                // A session without an expiry is dropped, as is one whose expiry CoreValidator
                // reports as expired.
                expiry != null && !CoreValidator.isExpired(expiry)
            }
            // Keeps only the sessions that are still among the settled ones; a failed lookup skips the session.
            val settledSessions = activeSessions.filter { session ->
                try {
                    // The settled list is fetched again for every session, so n sessions mean n
                    // lookups.
                    coreClient.getSessionsUseCase.getListOfSettledSessions()
                        .firstOrNull { it.topic.value == session.topic } != null
                } catch (e: Exception) {
                    coreClient.logger.error(e)
                    false
                }
            }
            // The launches are not awaited, so the method returns before the tasks finish and
            // their failures never reach the catch below.
            settledSessions.forEach { session ->
                scope.launch(block = SessionTask(coreClient, session, null, 1))
            }
        } catch (e: Exception) {
            coreClient.logger.error(e)
        }
    }

    suspend fun connectClient(
        config: MirroredClientConfig,
        options: TransportOptions,
        extras: Map<*, *>,
        observer: SessionObserver,
        context: SessionContext,
        holder: ConnectionHolder
    ): Any? {
        config.readiness.await()
        val transport = HttpTransport.factory.create(
            options, extras, config.identifier, config.settings, config.executors.dispatcher
        )
        val request = transport.newRequest(config.url)
        // error throws IllegalStateException, so a request without a URL stops here before any
        // session is created.
        if (request.url == null) error("url == null")
        HeaderChecks.validate(request.headers)
        val session = ClientSession(config, transport, observer, context)
        // The session is stored before connecting, so the holder already sees it while the connect
        // or mirror lookup runs.
        holder.connection = session
        if (!config.mirrors.hasMirrors()) {
            return session.connect()
        }
        // Only the flag is read under the lock, and the lookup itself runs after the lock is
        // released.
        val preferMirrors = synchronized(config.mirrors.lock) { config.mirrors.preferMirrors }
        return if (preferMirrors) {
            session.log("mirrors are preferred; looking the mirror up")
            // Both branches start the same MirrorLookup and differ only in the number passed: 0
            // when mirrors are preferred, 1 otherwise.
            coroutineScope(MirrorLookup(session, config, null, 0))
        } else {
            coroutineScope(MirrorLookup(session, config, null, 1))
        }
    }

    suspend fun observeCatalogue(
        outputCatalogue: MutableStateFlow<CatalogueState?>,
        source: CatalogueSource,
        command: CatalogueCommand
    ) {
        val cache = source.cache
        when (command) {
            MarkLoading -> {
                CatalogueStates.showStatus(outputCatalogue, CatalogueLoading)
                return
            }
            MarkFailed -> {
                CatalogueStates.showStatus(outputCatalogue, CatalogueFailed)
                return
            }
            is Load -> {
                val key = command.key
                // A cached copy is shown first, then the status switches to loading while a fresh
                // load runs.
                val cached = cache.cached(key)
                if (cached != null) {
                    outputCatalogue.value = CatalogueLoaded(key, cached)
                }
                CatalogueStates.showStatus(outputCatalogue, CatalogueLoading)
                while (true) {
                    try {
                        val items = cache.load(key)
                        outputCatalogue.value = CatalogueLoaded(key, items)
                        return
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the loop stops instead of treating it as a
                        // load failure and retrying.
                        throw e
                    } catch (e: Exception) {
                        CatalogueStates.showStatus(outputCatalogue, CatalogueFailed)
                        // Loaded content is still shown, so no retry is needed.
                        if (outputCatalogue.value is CatalogueLoaded) return
                        // Retries once the source reports its next update.
                        source.updates.drop(1).first()
                    }
                }
            }
        }
    }
}
