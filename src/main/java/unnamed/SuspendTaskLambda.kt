/*
 * Runs one of twenty-five small suspend tasks through a single two-argument coroutine lambda,
 * choosing the body by the byte in taskId. create copies owner and input into a fresh instance
 * bound to the caller's continuation, invoke builds that copy and runs its invokeSuspend, and
 * invokeSuspend casts the two fields to the types its branch expects. The tasks store JSON records
 * through a temporary file and an atomic move, build a diagnostics zip from log files, read
 * pending session requests from JSON-RPC history, run SQL on link and proposal tables, swap a job
 * held in a slot, start a foreground VPN service by Intent, and query a bound service.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.RemoteException
import com.valtatix.android.internal.common.json_rpc.model.JsonRpcHistoryRecord
import com.valtatix.android.internal.common.model.AppMetaDataType
import com.valtatix.android.internal.common.model.IrnParams
import com.valtatix.android.internal.common.model.Tags
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.signing.cacao.Cacao
import com.valtatix.android.internal.common.signing.cacao.Issuer
import com.valtatix.android.internal.common.signing.cacao.toCAIP222Message
import com.valtatix.android.internal.utils.CoreValidator
import com.valtatix.android.internal.utils.Time
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import io.fenvetra.dvpnsdk.tunnel.internal.client.BinderGoneException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.UnknownHostException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer

/**
 * One suspend lambda class shared by several tasks; [taskId] selects which body runs.
 */
class SuspendTaskLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Picks the branch in create, invoke and invokeSuspend; create passes the same id to the copy,
     * except that any id outside 0–23 becomes 24.
     */
    @JvmField
    val taskId: Byte

    /**
     * First receiver of a task. For tasks 2, 4, 5, 6 and 20, create overwrites it with the value
     * passed to invoke, so those bodies read their receiver from the call and not from the
     * constructor.
     */
    @JvmField
    var owner: Any?

    @JvmField
    val input: Any?

    constructor(input: Any?, continuation: Continuation<*>?, taskId: Byte) : super(2, continuation) {
        // This constructor leaves owner null; create uses it only for the tasks that then set
        // owner from the invoke value.
        this.taskId = taskId
        this.owner = null
        this.input = input
    }

    /**
     * Carries both receiver and input, for tasks whose receiver is fixed when the lambda is built.
     */
    constructor(owner: Any?, input: Any?, continuation: Continuation<*>?, taskId: Byte) : super(2, continuation) {
        this.taskId = taskId
        this.owner = owner
        this.input = input
    }

    /**
     * Makes a new instance per call so the fields of this one are never changed by running it. For
     * example, taskId 7 yields a copy holding the same WorkHolder and host name with the new
     * completion, and an unknown id such as 30 yields a task 24 copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val item = input
        return when (taskId.toInt()) {
            // Each cast here must match the cast in the same branch of invokeSuspend, or the copy
            // fails with ClassCastException before any work.
            0 -> SuspendTaskLambda(owner as ActiveConnectionStore, item as ActiveConnectionRecord, completion, 0.toByte())
            1 -> SuspendTaskLambda(owner as CountryGraphRepository, item as CountryGraphRepository, completion, 1.toByte())
            2 -> {
                // Input stays from the constructor while owner becomes the invoke value; in
                // invokeSuspend that value is read as an ErrorEvent.
                val task = SuspendTaskLambda(item as MessageHost, completion, 2.toByte())
                task.owner = value
                task
            }
            3 -> SuspendTaskLambda(owner as SubscriptionClient, item as SubscriptionAck, completion, 3.toByte())
            4 -> {
                val task = SuspendTaskLambda(item as ConnectScreenModel, completion, 4.toByte())
                task.owner = value
                task
            }
            5 -> {
                val task = SuspendTaskLambda(item as JobSlot, completion, 5.toByte())
                task.owner = value
                task
            }
            6 -> {
                val task = SuspendTaskLambda(item as ConnectionSnapshot, completion, 6.toByte())
                task.owner = value
                task
            }
            7 -> SuspendTaskLambda(owner as WorkHolder, item as String, completion, 7.toByte())
            8 -> SuspendTaskLambda(owner as String, item as AuthPayloadParams, completion, 8.toByte())
            9 -> SuspendTaskLambda(owner as PendingRequestsProvider, item as Topic, completion, 9.toByte())
            10 -> SuspendTaskLambda(owner as PendingRequestsWithMetadataReader, item as Topic, completion, 10.toByte())
            11 -> SuspendTaskLambda(owner as LinkModeStore, item as String, completion, 11.toByte())
            12 -> SuspendTaskLambda(owner as CacheFileHolder, item as MirrorCache, completion, 12.toByte())
            13 -> SuspendTaskLambda(owner as AccountRepository, item as SignInRecord, completion, 13.toByte())
            14 -> SuspendTaskLambda(owner as AccountRepository, item as AccountState, completion, 14.toByte())
            15 -> SuspendTaskLambda(owner as WCRequest, item as SessionPingHandler, completion, 15.toByte())
            16 -> SuspendTaskLambda(owner as PlusAnswerCache, item as PlusAnswer, completion, 16.toByte())
            17 -> SuspendTaskLambda(owner as ProposalStore, item as String, completion, 17.toByte())
            18 -> SuspendTaskLambda(owner as SessionHolder, item as (Any?) -> Any?, completion, 18.toByte())
            19 -> SuspendTaskLambda(owner as StateController, item as MutableValue, completion, 19.toByte())
            20 -> {
                val task = SuspendTaskLambda(item as BackgroundWork, completion, 20.toByte())
                task.owner = value
                task
            }
            21 -> SuspendTaskLambda(owner as TunnelStarter, item as String, completion, 21.toByte())
            22 -> SuspendTaskLambda(owner as (Any?) -> Any?, item as NodeClient, completion, 22.toByte())
            23 -> SuspendTaskLambda(owner as NodeClient, item as NodeQuery, completion, 23.toByte())
            else -> SuspendTaskLambda(owner as () -> Any?, item as MutableValue, completion, 24.toByte())
        }
    }

    /**
     * Returns the body's own value for the thirteen listed tasks and Unit for all others, whatever
     * their body returns. For example, task 6 yields a Boolean and task 0 yields Unit.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val unit = Unit
        // The continuation argument becomes the completion of the fresh copy, so the task's result
        // goes back to the caller's coroutine.
        val task = create(value, continuation as Continuation<Any?>) as SuspendTaskLambda
        return when (taskId.toInt()) {
            // these tasks hand back their own result
            1, 5, 6, 7, 8, 9, 10, 11, 12, 18, 20, 22, 23 -> task.invokeSuspend(Result.success(unit))
            else -> {
                // The body still runs in full; only its value is discarded.
                task.invokeSuspend(Result.success(unit))
                unit
            }
        }
    }

    /**
     * Each branch calls ResultChecks.throwOnFailure before its main work, so a failed resume
     * result is rethrown and the task body does not run.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Serves as the fallback list for task 1's ABI list and task 7's address list.
        val emptyList = EmptyLists.EMPTY
        val unit = Unit
        val item = input
        return when (taskId.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val wallet = owner as ActiveConnectionStore
                val event = item as ActiveConnectionRecord
                // Task 0 overwrites the active connection record file with the given record as
                // JSON.
                val target = wallet.file
                // Serialization runs outside the try below, so a serialization error propagates
                // instead of being logged as a storage warning.
                val bytes = TextBytes.encode(
                    ActiveConnectionStore.json.encode(ActiveConnectionRecord.Companion.serializer() as KSerializer<Any?>, event)
                )
                try {
                    // A target with no parent, such as a filesystem root, fails here and is logged
                    // by the handler below.
                    val parent = target.absoluteFile.parentFile ?: throw IOException("the record has no directory")
                    // The second isDirectory check covers mkdirs returning false because the
                    // directory came into being between the first check and the call.
                    if (!parent.isDirectory && !parent.mkdirs() && !parent.isDirectory) {
                        throw IOException("the record's directory cannot be made")
                    }
                    // written to a temporary file first, then moved over the record in one step
                    val tmp = File.createTempFile("active", ".tmp", parent)
                    try {
                        val output = FileOutputStream(tmp)
                        try {
                            output.write(bytes)
                        } catch (cause: Throwable) {
                            // Closes the stream while keeping the write failure as the exception
                            // that propagates.
                            Closeables.closeFinally(output, cause)
                            throw cause
                        }
                        // Closed before the move so all bytes are in the temporary file when it
                        // replaces the record.
                        output.close()
                        // Readers see either the old whole file or the new one. A filesystem that
                        // cannot move atomically throws AtomicMoveNotSupportedException, which is
                        // an IOException and so is logged below.
                        Files.move(
                            tmp.toPath(),
                            target.toPath(),
                            StandardCopyOption.ATOMIC_MOVE,
                            StandardCopyOption.REPLACE_EXISTING
                        )
                    } finally {
                        // After a successful move the temporary file is gone and this delete does
                        // nothing; after a failure it removes the leftover.
                        tmp.delete()
                    }
                } catch (cause: IOException) {
                    // Storage failures are only logged, so the task returns Unit whether or not
                    // the record was saved.
                    wallet.logger.log(
                        LogLevel.WARN,
                        "connection",
                        TextConcat.concat("the record cannot be stored (", ErrorText.describe(cause), ")")
                    )
                }
                unit
            }
            // Task 1 builds a text summary of build, device, plan, connection and settings, then
            // zips it together with the log files. It returns the finished archive, or null when
            // no archive got its final name.
            1 -> {
                val stream = item as CountryGraphRepository
                val ctx = stream.app
                ResultChecks.throwOnFailure(result)
                val build = (owner as CountryGraphRepository).buildInfo
                // Build fields that may be null become empty strings so the text lines never
                // contain "null".
                val firmware = Build.VERSION.RELEASE ?: ""
                val sdk = Build.VERSION.SDK_INT
                val vendor = Build.MANUFACTURER ?: ""
                val model = Build.MODEL ?: ""
                val abis: Array<String>? = Build.SUPPORTED_ABIS
                // A null ABI array becomes the empty list, which later prints as "no ABI".
                val found = if (abis != null) ArrayConversions.toList(abis) else null
                val supported = found ?: emptyList
                val settings = stream.vpnSettings.value
                val premium = stream.plusActive.value as Boolean
                val connState = stream.routeCache.publicState.value
                val stamp = System.currentTimeMillis()
                val header = TextWrap.surround(build.buildNumber.toString(), "DVPN 3.0.1 (", "), direct, release")
                val abiText = TextJoin.join(supported, ", ", null, null, null, 62)
                val system = "Android " + firmware + " (API " + sdk + "), " + (if (abiText.isEmpty()) "no ABI" else abiText)
                // Trimming drops the padding when vendor or model is empty; with both empty,
                // "Device:  " becomes "Device:".
                val device = TextTrim.trim("Device: " + vendor + " " + model).toString()
                // The time comes from the epoch milliseconds read above; the literal "Z" is
                // appended after the formatter's output.
                val made = TextConcat.concat("Made: ", TimestampFormats.timestampFormatter.format(Instant.ofEpochMilli(stamp)), "Z")
                val plan = "Plan: " + (if (premium) "Plus" else "Free")
                val connection = "Connection: " + connState
                val diag = ListBuilders.arrayListOf(header, system, device, made, plan, connection)
                if (settings == null) {
                    diag.add("Settings: not read yet")
                } else {
                    diag.add("Protocols: " + TextJoin.join(settings.protocols, ", ", null, null, null, 62))
                    diag.add("Protocols in use: " + TextJoin.join(settings.visibleProtocols, ", ", null, null, null, 62))
                    diag.add("Advanced obfuscation: " + (if (settings.advancedObfuscation) "on" else "off"))
                    diag.add("DNS: " + settings.dns)
                    diag.add("Apply changes: " + settings.reconnectPolicy)
                }

                // Log files are read from the no-backup directory, while the archive is written
                // under the cache directory.
                val logs = File(ctx.noBackupFilesDir, "logs")
                val out1 = File(ctx.cacheDir, "diagnostics")
                val holder = WorkHolder(logs, out1, LogFormatter(LogFormatterMode.DEFAULT))
                var archive: File? = null
                if (!out1.isDirectory && !out1.mkdirs()) {
                    Failures.fail("no diagnostics directory")
                } else {
                    // Every file already in the output directory is removed, including an older
                    // archive or an unfinished .part file, so only the new archive remains.
                    val old = out1.listFiles()
                    if (old != null) {
                        for (it in old) {
                            it.delete()
                        }
                    }

                    // The archive is written under a .part name and renamed only when complete, so
                    // a half-written zip never carries the final name.
                    val zip = File(out1, "dvpn-diagnostics.zip.part")
                    val output = ZipOutputStream(FileOutputStream(zip))
                    try {
                        output.putNextEntry(ZipEntry("about.txt"))
                        // Lines are joined with newlines plus one trailing newline, each passing
                        // through LineMapper before encoding as UTF-8.
                        val bytes = TextJoin.join(diag, "\n", null, "\n", LineMapper(holder, 26.toByte()), 26)
                            .toByteArray(TextCharsets.UTF8)
                        output.write(bytes)
                        output.closeEntry()
                        @Suppress("UNCHECKED_CAST")
                        for (file in FileLists.list(holder.source as File) as ArrayList<File>) {
                            // Each file listed from the holder's source directory becomes a flat
                            // zip entry named after the file, and its content is copied by the
                            // holder.
                            output.putNextEntry(ZipEntry(file.name))
                            holder.copyInto(file, output)
                            output.closeEntry()
                        }
                    } catch (cause: Throwable) {
                        // Closes the zip while keeping the original failure as the one that
                        // propagates.
                        Closeables.closeFinally(output, cause)
                        throw cause
                    }
                    output.close()

                    val done = File(out1, "dvpn-diagnostics.zip")
                    // renameTo reports failure by returning false, not by throwing, so the result
                    // is checked here.
                    if (zip.renameTo(done)) {
                        archive = done
                    } else {
                        Failures.fail("the diagnostics cannot be named")
                    }
                }
                archive
            }
            // Task 2 shows the localized message of the error event received through invoke, with
            // a fixed text when the message is null.
            2 -> {
                val receiver = owner as ErrorEvent
                ResultChecks.throwOnFailure(result)
                val provider = item as MessageHost
                val message = receiver.error.localizedMessage
                MessageHost.show(provider, message ?: "Something went wrong")
                unit
            }
            3 -> {
                // Task 3 publishes the acknowledgement payload through the client's accessor and
                // returns Unit.
                ResultChecks.throwOnFailure(result)
                SubscriptionClient.`_access$publishSubscriptionAcknowledgement`(
                    owner as SubscriptionClient,
                    (item as SubscriptionAck).payload
                )
                unit
            }
            // Task 4 clears the busy flag, shows the failure message, sets the failed flag, then
            // restarts the connector with success and failure callbacks bound to the same screen
            // model.
            4 -> {
                val store = owner as FailureState
                ResultChecks.throwOnFailure(result)
                val bank = item as ConnectScreenModel
                bank.busy.value = false
                bank.showError(store.message)
                bank.failed.value = true
                bank.connector.start(ConnectSuccess(bank, 4.toByte()), ConnectFailure(bank, 4.toByte()))
                unit
            }
            // Task 5 takes the previous job out of the slot atomically and hands it to the new
            // job's body. It launches that job in the scope passed to invoke and tries to install
            // it in the empty slot, returning true if installed.
            5 -> {
                ResultChecks.throwOnFailure(result)
                val cand = owner as CoroutineScope
                val holder = item as JobSlot
                val previous = holder.current.getAndSet(null) as Job?
                val current = holder.current
                @Suppress("UNCHECKED_CAST")
                val connecting = cand.launch(
                    block = JobSwapTask(previous, holder, null, 9.toByte()) as suspend CoroutineScope.() -> Unit
                )
                // the new job is kept only if no other job took the slot meanwhile
                var swapped = true
                // compareAndSet fails only when the slot is not null. A non-null read ends the
                // loop with false, while a null read means the slot was cleared again and the
                // install is retried.
                while (!current.compareAndSet(null, connecting)) {
                    if (current.get() != null) {
                        swapped = false
                        break
                    }
                }
                swapped
            }
            6 -> {
                // Task 6 returns false only when the earlier value is a snapshot with a higher
                // sequence. For example, 5 against 3 gives false, while equal sequences or a
                // non-snapshot earlier value give true.
                val before = owner
                ResultChecks.throwOnFailure(result)
                if (before is ConnectionSnapshot && before.sequence > (item as ConnectionSnapshot).sequence) false else true
            }
            7 -> {
                // Task 7 resolves a host name through the holder's handler and returns its
                // addresses as a list.
                ResultChecks.throwOnFailure(result)
                val resolver = owner as WorkHolder
                val name = item as String
                var found: List<*> = emptyList
                try {
                    // Only UnknownHostException is absorbed and leaves the empty list; any other
                    // exception from the handler propagates.
                    found = ArrayConversions.toList((resolver.handler as (Any?) -> Any?).invoke(name) as Array<Any?>)
                } catch (ignored: UnknownHostException) {
                    // a host that cannot be resolved gives no addresses
                }
                found
            }
            8 -> {
                // Task 8 checks the issuer against the payload parameters, then returns the
                // CAIP-222 sign-in text with the chain name "Ethereum".
                ResultChecks.throwOnFailure(result)
                val address = owner as String
                val issuer = Issuer(address)
                val params = item as AuthPayloadParams
                // Membership is checked before format, so an issuer whose chain is absent fails
                // with this message even if the chain id is also malformed.
                if (!params.chains.contains(issuer.chainId)) {
                    throw Exception("Issuer chainId does not match with PayloadParams")
                }
                @Suppress("UNCHECKED_CAST")
                for (chain in params.chains as List<String>) {
                    // Every listed chain must pass the CAIP-2 check; the first bad one stops the
                    // task with an exception.
                    if (!CoreValidator.isChainIdCAIP2Compliant(chain)) {
                        throw Exception("Chains must be CAIP-2 compliant")
                    }
                }
                if (!CoreValidator.isChainIdCAIP2Compliant(issuer.chainId)) {
                    throw Exception("Issuer chainId is not CAIP-2 compliant")
                }
                if (!CoreValidator.isAccountIdCAIP10Compliant(issuer.accountId)) {
                    throw Exception("Issuer address is not CAIP-10 compliant")
                }
                // Arguments are positional, so this order must match the Cacao.Payload
                // constructor; the issuer contributes only its full value string.
                val payload = Cacao.Payload(
                    issuer.value,
                    params.domain,
                    params.aud,
                    params.version,
                    params.nonce,
                    params.iat,
                    params.nbf,
                    params.exp,
                    params.statement,
                    params.requestId,
                    params.resources
                )
                payload.toCAIP222Message("Ethereum")
            }
            9 -> {
                // Task 9 lists pending session requests on a topic by filtering history records on
                // method, parsing each body and mapping it to a pending request.
                ResultChecks.throwOnFailure(result)
                val source = owner as PendingRequestsProvider
                val topic = item as Topic
                val records = source.jsonRpcHistoryDao.getListOfPendingRecordsByTopic(topic)
                val matching = ArrayList<JsonRpcHistoryRecord>()
                for (record in records) {
                    if (record.method == "wc_sessionRequest") {
                        matching.add(record)
                    }
                }
                val requests = ArrayList<Any>()
                for (record in matching) {
                    val serializer = source.serializer
                    // Any failure while parsing becomes a FailureResult and then null, so a
                    // malformed body skips its record and leaves the others.
                    var parsed: Any? = try {
                        serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(record.body)
                    } catch (cause: Throwable) {
                        FailureResult(cause)
                    }
                    if (parsed is FailureResult) {
                        parsed = null
                    }
                    val request = parsed as SignRpc.SessionRequest?
                    val pending = if (request != null) SessionRequestMapper.toPendingRequest(request, record) else null
                    // Records whose parse or mapping yields null are left out, so the result may
                    // be shorter than the filtered history.
                    if (pending != null) {
                        requests.add(pending)
                    }
                }
                requests
            }
            10 -> {
                // Task 10 does the same as task 9 but also attaches the peer's app metadata to
                // each pending request.
                ResultChecks.throwOnFailure(result)
                val source = owner as PendingRequestsWithMetadataReader
                val topic = item as Topic
                val records = source.jsonRpcHistory.getListOfPendingRecordsByTopic(topic)
                val matching = ArrayList<JsonRpcHistoryRecord>()
                for (record in records) {
                    if (record.method == "wc_sessionRequest") {
                        matching.add(record)
                    }
                }
                val requests = ArrayList<Any>()
                for (r in matching) {
                    val serializer = source.serializer
                    var parsed: Any? = try {
                        serializer.moshi.adapter(SignRpc.SessionRequest::class.java).fromJson(r.body)
                    } catch (cause: Throwable) {
                        FailureResult(cause)
                    }
                    if (parsed is FailureResult) {
                        parsed = null
                    }
                    val request = parsed as SignRpc.SessionRequest?
                    val withMetadata = if (request != null) {
                        val pending = SessionRequestMapper.toPendingRequest(request, r)
                        val metadataStorage = source.metadataStorage
                        // Metadata is looked up by the record's own topic with the PEER type, not
                        // by the topic argument.
                        MetadataMapper.withMetadata(
                            pending,
                            metadataStorage.getByTopicAndType(Topic(r.topic), AppMetaDataType.PEER)
                        )
                    } else {
                        null
                    }
                    if (withMetadata != null) {
                        requests.add(withMetadata)
                    }
                }
                requests
            }
            11 -> {
                // Task 11 stores an app link; INSERT OR IGNORE leaves the table unchanged on a
                // duplicate, and the driver's execute result is returned.
                ResultChecks.throwOnFailure(result)
                val queries = (owner as LinkModeStore).queries
                val aux = item as String
                val driver = queries.driver
                val inserted = (driver as SqliteDriver).execute(
                    -163859461,
                    "INSERT OR IGNORE INTO LinkModeDao (app_link)\nVALUES (?)",
                    TextBinder(aux, 20.toByte())
                )
                // Listeners of the link table are notified with the same query identifier as the
                // insert, so they can reload.
                queries.notifyQueries(-163859461, LinkModeNotifier(10.toByte()))
                inserted
            }
            12 -> {
                // Task 12 reads the cached mirror list from its file and returns the usable
                // mirrors, or null when the cache is missing, unreadable, for another backend or
                // empty.
                val r = item as MirrorCache
                val log = r.log
                ResultChecks.throwOnFailure(result)
                var cached: String?
                try {
                    val f = (owner as CacheFileHolder).file as File
                    cached = try {
                        // A missing file or an IOException while reading gives null without a log
                        // entry.
                        if (f.isFile) FileText.readText(f, TextCharsets.UTF8) else null
                    } catch (e: IOException) {
                        null
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log.log(
                        LogLevel.WARN,
                        "mirror",
                        TextConcat.concat("mirror list cache: reading it failed (", e.javaClass.simpleName, ")")
                    )
                    cached = null
                }

                var mirrors: Any? = null
                // The backend check runs in two steps. A cache naming another backend is logged
                // and dropped, while one naming none reaches the second check, fails it, and is
                // logged as holding no usable list.
                if (cached != null) {
                    val backend = r.backend
                    val root = JsonElements.asObject(JsonElements.parse(cached))
                    val mirrorBackend = JsonElements.contentOrNull(if (root != null) root.get("backend") as JsonElement? else null)
                    if (mirrorBackend != null && mirrorBackend != backend) {
                        log.log(LogLevel.DEBUG, "mirror", "mirror list cache: it holds another backend's list, which is not used")
                    } else {
                        val again = JsonElements.asObject(JsonElements.parse(cached))
                        if (again != null && JsonElements.contentOrNull(again.get("backend") as JsonElement?) == backend) {
                            run parse@{
                                val parsed = try {
                                    // A parse error ends only this block, leaving mirrors null; a
                                    // parsed list with no usable mirrors also leaves it null.
                                    MirrorListParser.parse(cached)
                                } catch (e: IllegalArgumentException) {
                                    return@parse
                                }
                                val usable = MirrorSelection.from(parsed).mirrors
                                if (!usable.isEmpty()) {
                                    mirrors = usable
                                }
                            }
                        }
                        if (mirrors == null) {
                            log.log(LogLevel.DEBUG, "mirror", "mirror list cache: it holds no list that can be used")
                        }
                    }
                }
                mirrors
            }
            13 -> {
                // Task 13 writes the sign-in record to "signin.bin"; an IOException is only
                // logged, and the record then lasts only for the process.
                val server = owner as AccountRepository
                ResultChecks.throwOnFailure(result)
                try {
                    val event = item as SignInRecord
                    server.store.write("signin.bin", SignInRecord.serializer(), event)
                } catch (cause: IOException) {
                    server.logger.log(
                        LogLevel.WARN,
                        "account",
                        TextConcat.concat("sign-in: not stored (", ErrorText.describe(cause), "); it ends with the process")
                    )
                }
                unit
            }
            14 -> {
                // Task 14 passes the new account state to the repository and returns Unit.
                ResultChecks.throwOnFailure(result)
                val init = owner as AccountRepository
                val state = item as AccountState
                init.updateAccount(state)
                unit
            }
            15 -> {
                // Task 15 answers a session ping with a success response on the same request,
                // using the ping response tag, a thirty-second TTL and the request id.
                ResultChecks.throwOnFailure(result)
                val req = owner as WCRequest
                val irnparams = IrnParams(Tags.SESSION_PING_RESPONSE, Ttl(Time.thirtySeconds), req.id)
                val scope = item as SessionPingHandler
                scope.logger.log("Session ping received on topic: " + req.topic)
                scope.relayInteractor.respondWithSuccess(owner as WCRequest, irnparams)
                unit
            }
            16 -> {
                // Task 16 stores the Plus answer with the same temporary-file and atomic-move
                // steps as task 0, logging any IOException.
                ResultChecks.throwOnFailure(result)
                val cache = owner as PlusAnswerCache
                val notice = item as PlusAnswer
                val target = cache.file
                val bytes = TextBytes.encode(
                    PlusAnswerCache.json.encode(PlusAnswer.serializer() as KSerializer<Any?>, notice)
                )
                try {
                    val parent = target.absoluteFile.parentFile ?: throw IOException("the cache has no directory")
                    if (!parent.isDirectory && !parent.mkdirs() && !parent.isDirectory) {
                        throw IOException("the cache's directory cannot be made")
                    }
                    // written to a temporary file first, then moved over the cache in one step
                    val tmp = File.createTempFile("plus", ".tmp", parent)
                    try {
                        val output = FileOutputStream(tmp)
                        try {
                            output.write(bytes)
                        } catch (cause: Throwable) {
                            Closeables.closeFinally(output, cause)
                            throw cause
                        }
                        output.close()
                        Files.move(
                            tmp.toPath(),
                            target.toPath(),
                            StandardCopyOption.ATOMIC_MOVE,
                            StandardCopyOption.REPLACE_EXISTING
                        )
                    } finally {
                        tmp.delete()
                    }
                } catch (cause: IOException) {
                    cache.logger.log(
                        LogLevel.WARN,
                        "plus",
                        TextConcat.concat("the answer cannot be stored (", ErrorText.describe(cause), ")")
                    )
                }
                unit
            }
            17 -> {
                // Task 17 deletes a proposal and its namespaces by proposer key. The two namespace
                // deletes find their rows through a subquery on ProposalDao, so they must run
                // before the proposal row is deleted, or they would match nothing.
                ResultChecks.throwOnFailure(result)
                val remoteDataSource = owner as ProposalStore
                val namespaceQueries = remoteDataSource.namespaceQueries
                val key = item as String
                (namespaceQueries.driver as SqliteDriver).execute(
                    1506589431,
                    "DELETE FROM ProposalNamespaceDao\nWHERE session_id = (\n   SELECT request_id\n   FROM ProposalDao\n   WHERE proposer_key = ?\n)",
                    KeyBinder(key, 4.toByte())
                )
                // Each delete is followed by a notification for its own table so observers of that
                // table refresh.
                namespaceQueries.notifyQueries(1506589431, ProposalNotifier(19.toByte()))
                val optionalQueries = remoteDataSource.optionalNamespaceQueries
                (optionalQueries.driver as SqliteDriver).execute(
                    -810726678,
                    "DELETE FROM OptionalNamespaceDao\nWHERE session_id = (\n   SELECT request_id\n   FROM ProposalDao\n   WHERE proposer_key = ?\n)",
                    TextBinder(key, 27.toByte())
                )
                optionalQueries.notifyQueries(-810726678, NamespaceNotifier(5.toByte()))
                val proposalQueries = remoteDataSource.proposalQueries
                (proposalQueries.driver as SqliteDriver).execute(
                    -1977294937,
                    "DELETE FROM ProposalDao\nWHERE proposer_key = ?",
                    KeyBinder(key, 3.toByte())
                )
                proposalQueries.notifyQueries(-1977294937, ProposalNotifier(17.toByte()))
                unit
            }
            18 -> {
                // Task 18 applies the input function to the current session and returns its
                // result, or null when there is no session.
                ResultChecks.throwOnFailure(result)
                val session = (owner as SessionHolder).current.value as ActiveSession?
                if (session != null) (item as (Any?) -> Any?).invoke(session) else null
            }
            19 -> {
                // Task 19 resets the controller first and only then sets the flag to true.
                ResultChecks.throwOnFailure(result)
                val controller = owner as StateController
                controller.reset()
                (item as MutableValue).value = true
                unit
            }
            20 -> {
                // Task 20 launches background work on the IO dispatcher in the scope passed to
                // invoke; the launched Job is the task's result.
                val initScope = owner as CoroutineScope
                ResultChecks.throwOnFailure(result)
                val options = item as BackgroundWork
                @Suppress("UNCHECKED_CAST")
                initScope.launch(
                    Dispatchers.IO,
                    block = BackgroundWorkTask(options, null, 9.toByte()) as suspend CoroutineScope.() -> Unit
                )
            }
            21 -> {
                // Task 21 asks the target's VPN service to connect with the given request as an
                // Intent extra.
                ResultChecks.throwOnFailure(result)
                val target = (owner as TunnelStarter).target
                val request = item as String
                val context = target.context as Context
                // The foreground service permission is checked only from API 28; a result other
                // than 0, which is PERMISSION_GRANTED, raises SecurityException before the Intent
                // is sent.
                if (Build.VERSION.SDK_INT >= 28 &&
                    context.checkSelfPermission("android.permission.FOREGROUND_SERVICE") != 0
                ) {
                    throw SecurityException("the app's manifest does not ask for FOREGROUND_SERVICE")
                }
                val intent = Intent("io.fenvetra.dvpnsdk.tunnel.action.CONNECT")
                    .setComponent(target.component as ComponentName)
                    .putExtra("io.fenvetra.dvpnsdk.tunnel.extra.REQUEST", request)
                var started: Any? = null
                // startForegroundService returns null when no matching service exists, which is
                // handed to ServiceFailures.fail; success yields Unit.
                if (context.startForegroundService(intent) != null) {
                    started = unit
                } else {
                    ServiceFailures.fail("the app's manifest declares no such VPN service")
                }
                started
            }
            22 -> {
                // Task 22 passes the node client's connection to the owner function and returns
                // what that function returns.
                ResultChecks.throwOnFailure(result)
                (owner as (Any?) -> Any?).invoke((item as NodeClient).connection)
            }
            23 -> {
                // Task 23 queries the bound service by key and returns its answer.
                ResultChecks.throwOnFailure(result)
                val connection = (owner as NodeClient).connection
                val key = (item as NodeQuery).key
                try {
                    connection.service.query(key)
                } catch (e: RemoteException) {
                    // A RemoteException is replaced by BinderGoneException, so callers see a lost
                    // binder as one exception type.
                    throw BinderGoneException()
                }
            }
            else -> {
                // Task 24, used for every id outside 0–23, runs the owner callback only when the
                // flag holds true, and returns Unit either way.
                ResultChecks.throwOnFailure(result)
                val event = item as MutableValue
                if (event.value as Boolean) {
                    (owner as () -> Any?).invoke()
                }
                unit
            }
        }
    }
}
