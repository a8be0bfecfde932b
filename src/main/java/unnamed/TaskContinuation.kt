/*
 * Gathers standalone suspend extensions that each act on their own receiver: session flags, tunnel
 * and service shutdown, pending request loading, cached answers and service checks. The only state
 * shared across calls is EngineCache, which loadSharedEngine fills once under a lock and
 * ResourceLoader hands to a produced state.
 */
package unnamed

import android.app.ActivityManager
import android.content.res.Resources
import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcHistoryRecord
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.scope
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import io.fenvetra.dvpn.tile.DvpnTileService
import io.fenvetra.dvpnsdk.engines.HevTunnel
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException

/**
 * Whether a current session exists decides the flag: non-null sets SessionActive, null sets
 * SessionInactive, and the function returns Unit either way.
 */
internal suspend fun AppKitViewModel.updateClientFlag() = if (sessionProvider.currentSession() != null) {
    connectionState.value = SessionActive.INSTANCE
} else {
    connectionState.value = SessionInactive.INSTANCE
}

suspend fun ConnectionCloser.closeConnection() {
    close()
}

suspend fun CatalogueCache.invokeClientCallback() {
    storage()
}

fun HopInfo.hopInfoOf(): HopInfo = this

// Trims and, past the operation threshold, rebuilds; failures are only recorded.
internal suspend fun TunnelService.stopTunnelIfNeeded() {
    // Holding the service's monitor keeps the flag checks and the trim or rebuild from
    // interleaving with other code synchronized on the same object.
    synchronized(this) {
        if (initialized) {
            if (closed) return

            try {
                trim()
            } catch (e: IOException) {
                // A failed trim only sets trimFailed and still lets the rebuild check below run.
                trimFailed = true
            }
            try {
                // The rebuild runs only at 2000 or more pending operations, so 1999 skips it and
                // 2000 triggers it.
                if (pendingOps >= 2000) rebuild()
            } catch (e: IOException) {
                rebuildFailed = true
                // Replacing the writer means later writes through it no longer reach the writer
                // that was in use when the rebuild failed.
                writer = BufferedWriterSink(DiscardSink())
            }
        } else {
            return
        }
    }
}

internal suspend fun DvpnTileService.refreshTile() {
    updateTile()
}

suspend fun LaunchOnceHandler.cancelLaunch() {
    target.refresh()
}

/**
 * mapNotNull drops the nulls that toProposal returns, so three stored records with one unparsable
 * body yield two requests.
 */
internal suspend fun PendingRequestLoader.loadPendingSessionRequests() =
    pulsePendingSessionStore.getListOfPendingSessionRequests().mapNotNull { record ->
        record.toProposal(jsonRpcSerializer)
    }

// A body that cannot be parsed yields no request.
private fun JsonRpcHistoryRecord.toProposal(serializer: JsonRpcSerializer) =
    runCatching {
        // runCatching absorbs any exception from the adapter, and a null result from fromJson also
        // skips the mapper.
        serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(body)
    }.getOrNull()?.let { request ->
        SessionRequestMapper.toSessionRequestVORecord(request, this)
    }

/**
 * Sessions must be acknowledged and pass the expiry check before the peer lookup; each survivor is
 * copied with the current connection and peer attributes and then converted.
 */
internal suspend fun ProposalFilter.filterProposals() =
    sessionStorage.getAllSessions()
        .filter { it.isAcknowledged && ExpiryChecks.isValid(it.expiry) }
        .map { signProposalVO ->
            signProposalVO.copy(
                connection = userConnectionAttributes,
                peerAttributes = peerAppKeyVerifier.getByTopicAndType(
                    signProposalVO.topic,
                    AppMetaDataType.PEER
                )
            )
        }.map { signProposalVO ->
            ProposalFilterResult.from(signProposalVO)
        }

internal suspend fun IdApiClient.drainIdClient() {
    // Evicts the pooled connections held by this client's pool.
    httpClient.client.connectionPool().evictAll()
}

internal suspend fun CoroutineDispatcherHolder.bindServiceHolder() =
    ServiceBundle.create(dispatcher, services).also { bundle = it }

internal suspend fun PlusCheckoutManager.refreshCheckout() {
    refreshOffer()
}

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun CacheRefresher.readLastAnswer(): RefreshResult? {
    // A missing file is treated as having no stored answer and returns null without logging, while
    // any other read error is logged as a warning first.
    val text = try {
        String(Files.readAllBytes(cacheFile.toPath()), TextCharsets.DEFAULT)
    } catch (exception: NoSuchFileException) {
        return null
    } catch (exception: IOException) {
        logger.log(
            LogLevel.WARN,
            "plus",
            TextJoin.join("the last answer cannot be read (", ErrorText.describe(exception), ")")
        )
        return null
    }
    // Both decoding failures log the same warning and return null, so the return value alone does
    // not separate a missing file from unreadable content.
    return try {
        CacheRefresher.json.decodeFromString(RefreshResult.serializer(), text) as RefreshResult
    } catch (exception: SerializationException) {
        logger.log(LogLevel.WARN, "plus", "the last answer stored is not one")
        null
    } catch (exception: IllegalArgumentException) {
        logger.log(LogLevel.WARN, "plus", "the last answer stored is not one")
        null
    }
}

/**
 * EmptyState gives null, ValueState gives its value, and ErrorState rethrows the error it holds.
 */
suspend fun ApiClient.unwrapDeviceTokenStore(): Any? = when (val state = currentValue) {
    EmptyState.INSTANCE -> null
    is ValueState -> state.value
    is ErrorState -> throw state.error
    else -> {
        // Any other state reaches noWhenBranchMatched, and null is returned only if that call
        // returns normally.
        Checks.noWhenBranchMatched()
        null
    }
}

suspend fun ModuleDescriptor.stopHevAndDelete(): Boolean {
    // The tunnel is stopped before its config is deleted; the result reflects only the deletion
    // and is false if hev.yml was already absent.
    HevTunnel.TProxyStopService()
    return File(workDir as File, "hev.yml").delete()
}

/**
 * mkdirs also creates missing parents and returns false when the directory already exists or
 * cannot be made.
 */
internal fun makeDirectory(path: String): Boolean = File(path).mkdirs()

internal suspend fun Deferred<Any>.cancelDeferred(): FailedCall {
    cancel()

    // The caller gets a FailedCall carrying an IOException with the message Canceled instead of a
    // result from the deferred.
    return FailedCall(IOException("Canceled"))
}

suspend fun TunnelListStorage.isServiceRunning(): Boolean {
    // Integer.MAX_VALUE requests every running service; a match needs the same component and a
    // nonzero pid, and a missing ActivityManager yields false.
    return context.getSystemService(ActivityManager::class.java)
        ?.run { getRunningServices(Integer.MAX_VALUE) }
        ?.any { CollectionUtils2.areEqual(it.service, serviceComponent) && it.pid != 0 }
        ?: false
}

suspend fun SdkOwner.startWalletConnectScope() {
    // launch returns at once, so settling runs in the shared scope and this function does not wait
    // for it.
    scope.launch {
        SettledSessionsCollector().settleSessions(this@startWalletConnectScope)
    }
}

// Parses the bundled raw resource once and caches the engine for later calls.
@Suppress("BlockingMethodInNonBlockingContext")
suspend fun Resources.loadSharedEngine(): SharedEngine =
    EngineCache.engine ?: synchronized(EngineCache.INSTANCE) {
        EngineCache.engine ?: run {
            val parser = StateHolder2(25)
            val text = openRawResource(R.raw.string_constant)
                .use { String(it.readBytes(), TextCharsets.DEFAULT) }
            // The parser's list is cleared and reused if present, otherwise created and attached,
            // so parse always fills the list the parser holds.
            var items = parser.items as ArrayList<Any?>?
            if (items == null) {
                items = ArrayList()
                parser.items = items
            } else {
                items.clear()
            }
            parser.parse(text, items)
            var engine = SharedEngines.create()
            val parsed = parser.items as ArrayList<Any?>?
            if (parsed != null) {
                EngineSetup.applyTo(parsed, engine)
            } else {
                engine = SharedEngines.create()
            }
            EngineCache.engine = engine
            engine
        }
    }

/**
 * Home map's producer (MapPinComposables, kind 20): loads the map's shared engine from the app's
 * resources into the produced state.
 */
class ResourceLoader(
    private val resources: Resources,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (MutableState) -> Unit {
    /**
     * The state receives the engine only after loadSharedEngine returns, so the first call waits
     * for the parse.
     */
    override suspend fun invoke(state: MutableState) = state.setValue(resources.loadSharedEngine())
}
