/*
 * Fetches mirror lists from the configured sources, caps their entries, and sends a mirror set to
 * a control channel as JSON. isSourceAllowed checks each source's scheme. fetchOne fetches one
 * source under a timeout and turns the result into either a success holding the capped mirrors or
 * a TopicHolder message. fetchFirst uses only source 0, while resolveAllSources gives every
 * allowed index to MirrorRace inside a coroutine scope. check probes a route through the first
 * source, and publishMirrors builds the JSON payload and sends it on the dispatcher.
 */
package unnamed

import io.fenvetra.dvpnsdk.http.ApiError

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Fetches mirror lists from their sources and publishes the mirrors to the control channel.
 */
class MirrorListResolver(
    val mirrorSources: ArrayList<HttpUrl>,
    val allowInsecure: Boolean,
    val fetcher: MirrorListFetcher,
    val channel: ControlChannel,
    val backend: String,
    val dispatcher: CoroutineDispatcher,
    val log: LogSink,
    val timeout: Duration,
) {

    // Fetches a single source; a fetch that runs past the timeout counts as unreachable.
    suspend fun fetchOne(index: Int): Any? {
        // A timeout, or a null result from the fetch, becomes a TopicHolder with the timed-out
        // unreachable error. The when below then logs it like any other failure.
        val result = withTimeoutOrNull(timeout) {
            fetcher.fetchMirrors(mirrorSources[index], index, mirrorSources.size)
        } ?: TopicHolder(ApiErrors.describe(ApiError.Unreachable(UnreachableReason.TIMED_OUT)))
        // Sources are reported 1-based: index 0 of 3 sources reads "mirror list source 1 of 3".
        val where = "mirror list source ${index + 1} of ${mirrorSources.size}"
        return when (result) {
            is MirrorSuccess -> {
                val parsed = EndpointUtils.chunkEndpoints(result.data)
                val dropped = parsed.dropped
                val mirrors = parsed.items
                // A successful fetch with nothing left after capping is turned into a TopicHolder
                // failure.
                if (mirrors.isEmpty()) {
                    log.write(LogLevel.DEBUG, "mirror", "$where: no mirrors")
                    TopicHolder("no mirrors")
                } else {
                    // For example, dropped = 4 adds "; 4 entries over the caps are dropped", and
                    // zero adds nothing.
                    val cap = if (dropped > 0) "; $dropped entries over the caps are dropped" else ""
                    log.write(LogLevel.DEBUG, "mirror", "$where: ${mirrors.size} mirrors$cap")
                    MirrorSuccess(mirrors)
                }
            }

            is TopicHolder -> {
                log.write(LogLevel.DEBUG, "mirror", "$where: ${result.value}")
                result
            }

            // The shared empty default is passed through without logging.
            MirrorEmptyDefault -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Probes a mirror route: healthy when the first source's list comes through it.
    suspend fun check(route: MirrorRoute): Boolean =
        mirrorSources.isNotEmpty() &&
            fetcher.fetchMirrors(EndpointUtils.applyEndpoint(route, mirrorSources[0]), 0, 1) is MirrorSuccess

    // Fetches only the first source, if it may be used.
    suspend fun fetchFirst(): Any? {
        if (mirrorSources.isEmpty() || !isSourceAllowed(0)) {
            return null
        }
        // Any result other than a success, including a timeout, gives null.
        return (fetchOne(0) as? MirrorSuccess)?.data
    }

    // Fetches from every source that may be used.
    suspend fun resolveAllSources(): MirrorList? {
        val allowed = ArrayList<Int>()
        for (index in mirrorSources.indices) {
            if (isSourceAllowed(index)) allowed.add(index)
        }
        if (allowed.isEmpty()) {
            return null
        }
        // MirrorRace receives only the allowed indices; a null list means no source produced one.
        val list = coroutineScope(MirrorRace(allowed, this))
        if (list == null) {
            log.write(
                LogLevel.DEBUG,
                "mirror",
                "mirror list: no list from ${mirrorSources.size} sources"
            )
        }
        return list
    }

    // A non-https source is refused unless [allowInsecure] is set.
    fun isSourceAllowed(index: Int): Boolean {
        val sources = mirrorSources
        if (!TextUtil.matches(sources[index].scheme, "https") && !allowInsecure) {
            val message = "mirror list source ${index + 1} of ${sources.size} is not https; it is not used"
            log.write(LogLevel.WARN, "mirror", message)
            return false
        }
        return true
    }

    // Sends the capped mirror endpoints to the control channel as JSON.
    suspend fun publishMirrors(mirrors: List<MirrorEntry>) {
        // The entries are capped again here, so only mirrors within the caps are published.
        val published = (EndpointUtils.chunkEndpoints(mirrors).items as List<MirrorEntry>).map { mirror ->
            JsonObject(
                mapOf(
                    "type" to JsonPrimitive(mirror.kind.key),
                    "endpoint" to JsonPrimitive(mirror.address),
                    "available_sni_options" to JsonArray(mirror.hosts.map {
                        JsonPrimitive(it)
                    }),
                )
            )
        }
        val mirrorJson = JsonObject(
            mapOf(
                "backend" to JsonPrimitive(backend),
                "mirrors" to JsonArray(published),
            )
        ).toString()
        // The send runs on the supplied dispatcher rather than the caller's context.
        withContext(dispatcher) { channel.send(mirrorJson) }
    }
}
