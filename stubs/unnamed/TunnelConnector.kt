// Stand-in for androidx.datastore's DataStoreImpl (named TunnelConnector in the tree): one value kept in a file, read once and then followed, updated whole under the file's lock.
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** A state of the store's copy in memory; the version is the file's version when it was read. */
abstract class DataStoreState(@JvmField val version: Int)

object Uninitialized : DataStoreState(-1)

/** A value read or written, with its hash, to tell a value that was changed in place. */
class StoredData(@JvmField val hash: Int, version: Int, @JvmField val value: Any?) : DataStoreState(version) {
    val payload: Any?
        get() = value

    fun checkHashCode() {
        check(value.hashCode() == hash) { "Data in DataStore was mutated but DataStore is only compatible with Immutable types." }
    }
}

typealias HandlerResult = StoredData
typealias HashedResult = StoredData

class ReadFailure(version: Int, @JvmField val error: Throwable) : DataStoreState(version)

/** The store's scope ended; no value follows. */
class FinalState(@JvmField val error: Throwable) : DataStoreState(Int.MAX_VALUE)

/** A state no store reaches. */
class InvalidState : DataStoreState(-1)

/** The store's copy in memory; a newer version replaces an older one, and a final state stays. */
class DataStoreCache {
    private val state = MutableStateFlow<DataStoreState>(Uninitialized)

    val flow: StateFlow<DataStoreState>
        get() = state

    val currentState: DataStoreState
        get() = state.value

    fun update(newState: DataStoreState): DataStoreState = state.updateAndGet { cached ->
        when (cached) {
            is FinalState -> cached
            is StoredData -> if (newState.version > cached.version) newState else cached
            else -> newState
        }
    }
}

/** What the store does with a file it cannot read. */
interface CorruptionFallback {
    fun onCorruption(e: CorruptionException): Any
}

typealias HandlerCallback = CorruptionFallback

class TunnelConnector(
    private val storage: FileStorage,
    initTasksList: List<*>,
    @JvmField val corruptionHandler: CorruptionFallback,
    context: CoroutineContext,
) {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(context)

    @JvmField
    val stateHolder = DataStoreCache()

    /** The connection to the file, opened on first use. */
    @JvmField
    val versionSource = ConnectionSlot(storage)

    @JvmField
    val initTasks = InitTasks(this, initTasksList)

    private val collectors = AtomicInteger()
    private var followJob: Job? = null

    /** The values, the current one first, then each one written, by this or another instance. */
    val data: Flow<Any?> = flow { DataStoreCollector(null, this@TunnelConnector, 1).invoke(this) }

    fun versionCounter(): SynchronizedCounter = versionSource.get().coordinator

    fun pendingCount(): suspend () -> Int = { versionCounter().read() }

    /**
     * Makes the store's value the transform of the current one, and writes it when it differs. The
     * update is not cancellable: once asked for, it ends even when the caller is cancelled.
     */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = withContext(NonCancellable) {
        when (val state = readState()) {
            is ReadFailure -> throw state.error
            is FinalState -> throw state.error
            else -> Unit
        }
        versionCounter().synchronously {
            val current = fetch(true, corruptionHandler)
            val newData = transform(current.value)
            current.checkHashCode()
            if (current.value != newData) writeData(newData, true)
            newData
        }
    }

    /** The current state: initialized first, and read again when the file's version moved on. */
    suspend fun readState(): DataStoreState = withContext(scope.coroutineContext) {
        val cached = stateHolder.currentState
        if (cached is FinalState) return@withContext cached
        try {
            SyncWorker(this@TunnelConnector).invoke()
        } catch (e: Throwable) {
            return@withContext ReadFailure(-1, e)
        }
        val current = stateHolder.currentState
        if (current is StoredData && current.version == versionCounter().read()) return@withContext current
        try {
            stateHolder.update(fetch(false, corruptionHandler))
        } catch (e: Throwable) {
            ReadFailure(-1, e)
        }
    }

    /** Reads the value with its version; an unreadable file goes to the handler, whose value is written. */
    suspend fun fetch(hasWriteFileLock: Boolean, handler: HandlerCallback): StoredData {
        val coordinator = versionCounter()
        try {
            if (hasWriteFileLock) {
                val data = readDataOrDefault()
                return StoredData(data.hashCode(), coordinator.read(), data)
            }
            val preLockVersion = coordinator.read()
            return coordinator.withLock { locked ->
                ConditionalResultCoroutine(this) { held -> if (held) coordinator.read() else preLockVersion }.run(locked)
            }
        } catch (e: CorruptionException) {
            val replacement = handler.onCorruption(e)
            return coordinator.synchronously {
                // Another instance may have mended the file meanwhile.
                val data = try {
                    readDataOrDefault()
                } catch (_: CorruptionException) {
                    writeData(replacement, false)
                    replacement
                }
                StoredData(data.hashCode(), coordinator.read(), data)
            }
        }
    }

    suspend fun readDataOrDefault(): Any? = versionSource.get().readData()

    /** Writes the value whole, moves the file's version on and, when asked, the copy in memory. */
    suspend fun writeData(value: Any?, updateCache: Boolean): Int {
        versionSource.get().writeData(value)
        val version = versionCounter().increment()
        if (updateCache) stateHolder.update(StoredData(value.hashCode(), version, value))
        return version
    }

    /** A collector starts: the first one follows the file's changes made elsewhere. */
    fun collectorStarted() {
        if (collectors.incrementAndGet() == 1) {
            followJob = scope.launch {
                SyncWorker(this@TunnelConnector).invoke()
                versionCounter().notifications().conflate().collect {
                    if (stateHolder.currentState !is FinalState) stateHolder.update(fetch(true, corruptionHandler))
                }
            }
        }
    }

    fun collectorStopped() {
        if (collectors.decrementAndGet() == 0) {
            followJob?.cancel()
            followJob = null
        }
    }
}

/** The store's first read, with its init tasks (migrations) run once under the file's lock. */
class InitTasks(private val connector: TunnelConnector, tasks: List<*>) {
    @JvmField
    var pendingHandlers: List<*>? = tasks.toList()

    private val lock = Mutex()
    @Volatile
    private var done = false

    suspend fun runAll() {
        if (done) return
        lock.withLock {
            if (done) return
            val handlers = pendingHandlers
            val data = if (handlers == null || handlers.isEmpty()) {
                connector.fetch(false, connector.corruptionHandler)
            } else {
                connector.versionCounter().synchronously { HandlerRunner(connector, connector.corruptionHandler, this).invoke() }
            }
            connector.stateHolder.update(data)
            done = true
        }
    }
}

/** What an init task may do: update the value while the store starts. */
class HandlerScope(
    private val mutex: Mutex,
    private val success: Flags,
    private val codeRef: Ref<Any?>,
    private val host: TunnelConnector,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = mutex.withLock {
        check(!success.value) { "InitializerApi.updateData should not be called after initialization is complete." }
        val newData = transform(codeRef.value)
        if (newData != codeRef.value) {
            host.writeData(newData, false)
            codeRef.value = newData
        }
        codeRef.value
    }
}

/**
 * Small bodies of the store: with no kind, the file's version (read on the store's scope); kind 1,
 * a collector starting.
 */
class TunnelConnectorTask<R>(private val connector: TunnelConnector, private val unused: Any?, private val kind: Int?) : suspend (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): R = when (kind) {
        null -> connector.versionCounter().read() as R
        else -> connector.collectorStarted() as R
    }
}

/** A collector of the store's values stopped. */
class CollectorRelease(private val connector: TunnelConnector, private val unused: Any?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) = connector.collectorStopped()
}

/** The states are followed until a final one (kind 6). */
class StatePredicate(private val arity: Int, private val unused: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state !is FinalState
}

/** States no newer than the one already emitted are skipped (kind 6). */
class DataFilter(private val start: DataStoreState, private val unused: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(state: Any?): Boolean = state is StoredData && state.version <= start.version
}

/** The states' values (kind 14): a read failure is thrown. */
class StateValueFlow(private val states: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        states.collect { state ->
            when (state) {
                is StoredData -> collector.emit(state.value)
                is ReadFailure -> throw state.error
                else -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
    }
}

/** Reads the store's value from its file (kind 1). */
class ConnectorBlock(private val connector: TunnelConnector, private val unused: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = connector.readDataOrDefault()
}

object SuspendCalls {
    suspend fun <T> runBlock(block: suspend () -> T): T = block()
}

/** The connection to the store's file, opened once. */
class ConnectionSlot(private val storage: FileStorage) {
    @Volatile
    private var connection: PreferenceFile? = null

    fun isAvailable(): Boolean = connection != null

    fun get(): PreferenceFile = connection ?: synchronized(this) {
        connection ?: storage.createConnection().also { connection = it }
    }
}

/** Where the store keeps its value: the file that produceFile names, coordinated by what the mapper makes of it. */
class FileStorage(private val produceFile: () -> File, private val coordinatorProducer: (Any?) -> Any?) {
    fun createConnection(): PreferenceFile {
        val file = produceFile().canonicalFile
        return PreferenceFile(file, coordinatorProducer(file) as SynchronizedCounter)
    }
}

/** The store's file: read as preferences, written whole through a side file. */
class PreferenceFile(@JvmField val file: File, @JvmField val coordinator: SynchronizedCounter) {
    suspend fun readData(): Any? = SuspendTask4(this).invoke()

    fun writeData(value: Any?) {
        file.parentFile?.mkdirs()
        val scratch = File(file.path + ".tmp")
        try {
            FileOutputStream(scratch).use { stream ->
                PreferenceReader.write(value as PreferenceSnapshot, stream)
                stream.fd.sync()
            }
            if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file.")
        } catch (e: IOException) {
            scratch.delete()
            throw e
        }
    }
}

/** The settings store's file (kind 1): a preferences file must end in .preferences_pb. */
class SettingsFileLambda(private val file: File, private val kind: Byte) : () -> File {
    override fun invoke(): File {
        check(file.extension == "preferences_pb") { "File extension for file: $file does not match required extension for Preferences file: preferences_pb" }
        return file.absoluteFile
    }
}

/** The store's migrations (kind 0), run as its init task: this app has none that change a value. */
class ListEmitter(private val migrations: List<*>, private val unused: Any?, private val kind: Byte) : suspend (HandlerScope) -> Any? {
    override suspend fun invoke(api: HandlerScope): Any? = api.updateData { it }
}

/** The preferences store (androidx's PreferenceDataStore): a frozen snapshot is kept, edits go to a copy. */
class DeviceNameStore(private val delegate: TunnelConnector) {
    val data: Flow<Any?>
        get() = delegate.data

    suspend fun updateData(transform: suspend (PreferenceSnapshot) -> PreferenceSnapshot): PreferenceSnapshot =
        delegate.updateData { current -> transform(current as PreferenceSnapshot).also { it.freeze() } } as PreferenceSnapshot

    suspend fun edit(block: suspend (PreferenceSnapshot) -> Unit): PreferenceSnapshot =
        updateData { current -> current.toMutable().also { block(it) } }
}

/** An update message's body: the store's value becomes the message's transform of it (SuspendTask4 kind 0). */
class TunnelCallBody(private val connector: TunnelConnector, private val update: WebSocketFlow, private val unused: Any?, private val unused2: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = connector.updateData(update.transform)
}
