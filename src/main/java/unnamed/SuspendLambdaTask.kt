/*
 * Runs one of many small coroutine bodies, chosen by the tag byte, each working on the three
 * untyped captured values receiver, first and second. The coroutine machinery calls invoke, which
 * calls create to build a fresh copy and then runs that copy's invokeSuspend, which branches on
 * the tag and casts the captured values to what that branch needs. The bodies cover several
 * unrelated jobs: starting activities, routing lifecycle and session events, persisting
 * preferences, signing requests, probing the database and sharing an exported log archive. Because
 * the casts happen only when a body runs, a tag paired with the wrong captured values fails with
 * ClassCastException then, not at construction.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.RemoteException
import android.widget.Toast
import androidx.core.content.FileProvider
import com.valtatix.android.internal.common.di.deleteDatabase
import com.valtatix.appkit.domain.model.Session.Coinbase
import com.valtatix.appkit.domain.model.Session.WalletConnect
import com.valtatix.foundation.network.model.RelayDTO.Subscribe.Result.Acknowledgement
import com.valtatix.foundation.network.model.RelayDTO.Subscribe.Result.JsonRpcError
import com.squareup.moshi.JsonAdapter
import io.fenvetra.dvpnsdk.tunnel.internal.client.BinderGoneException
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Arity 2 is passed to SuspendLambda to match Function2, whose second parameter is the
 * continuation; first and second keep no fixed type, so each tag gives them its own meaning.
 */
public final class SuspendLambdaTask(
    val first: Any?,
    val second: Any?,
    completion: Continuation<*>?,
    val tag: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * For tags 1, 3, 4, 7, 10, 11 and 12, create overwrites this with its argument; for other tags
     * it comes only from the secondary constructor and stays null otherwise.
     */
    var receiver: Any? = null

    /**
     * The primary constructor cannot take the receiver, so it is assigned after delegation; the
     * copy built by create therefore carries the same receiver.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<*>?,
        tag: Byte
    ) : this(first, second, completion, tag) {
        this.receiver = receiver
    }

    /**
     * Each call returns a new instance, so state set while one run is in progress is not shared
     * with this template; for example, tag 10 called with a snapshot p yields a copy whose
     * receiver is p, while tag 5 ignores value.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (tag.toInt()) {
            1, 3, 4, 7, 10, 11, 12 -> {
                val cont = SuspendLambdaTask(first, second, completion, tag)
                cont.receiver = value
                cont
            }
            // these variants keep their captured receiver instead of taking the argument
            else -> SuspendLambdaTask(receiver, first, second, completion, tag)
        }
    }

    /**
     * Tag 3 always reports true to the caller. Tags 4, 6, 7 and 12 pass on the body's own result.
     * All other tags return Unit, whatever the body returned.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        // invokeSuspend is called directly with a successful Unit result, so the chosen body runs
        // to completion on the calling thread before invoke returns.
        val task = create(p1, p2 as Continuation<*>) as SuspendLambdaTask
        return when (tag.toInt()) {
            3 -> {
                task.invokeSuspend(Result.success(Unit))
                true
            }
            4, 6, 7, 12 -> task.invokeSuspend(Result.success(Unit))
            else -> {
                task.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Every branch passes result to UiUtils.throwIfFailure before its main work; a few do their
     * casts first, so a bad cast surfaces before a failed result would.
     */
    final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (tag.toInt()) {
            // The receiver's first slot works as a single pending marker: a request is accepted
            // only while it is null, and the captured first value is stored there before the
            // Intent in second is started on the activity held in its second slot.
            0 -> {
                UiUtils.throwIfFailure(result)
                val taggedAction = receiver as SpanProcessor
                if ((taggedAction.first as Any?) == null) {
                    taggedAction.first = first
                    try {
                        (taggedAction.second as android.app.Activity).startActivity(second as Intent)
                    } catch (e: ActivityNotFoundException) {
                        // Clearing the marker lets a later request through after this start
                        // failed; the exception is still rethrown to the caller.
                        taggedAction.first = null
                        throw e
                    }
                    return Unit
                } else {
                    // A second request while one is pending is reported and the body returns null
                    // instead of Unit.
                    ErrorLog.illegalState("Received an activity start request while another is pending")
                    return null
                }
            }
            // The callback runs for SessionEvent, SessionUpdateEvent, ChainEvent and AccountEvent;
            // any other event kind skips it and still returns Unit.
            1 -> {
                val callback = first as () -> Any?
                val deepLink = receiver as ModalEvent
                UiUtils.throwIfFailure(result)
                if (!(deepLink is SessionEvent) && !(deepLink is SessionUpdateEvent)) {
                    if (deepLink is ChainEvent) {
                        // the chain list is read here; its value is not used
                        com.valtatix.appkit.client.a.a_2
                        callback.invoke()
                    } else if (deepLink is AccountEvent) {
                        callback.invoke()
                    }
                } else {
                    callback.invoke()
                }
                return Unit
            }
            // Foreground events move the shared state from NONE to EMPTY and background events
            // move it back; compareAndSet changes nothing when the state is not the expected one,
            // so repeated events of one kind do not toggle it.
            2 -> {
                UiUtils.throwIfFailure(result)
                val state = receiver as LifecycleEvent
                val backgroundServices = first as ModuleProvider
                val activity = second as AppKitViewModel
                val flowFromBackground = EmptyContent.NONE
                val flowToBackground = EmptyContent.EMPTY
                when (state) {
                    LifecycleEvent.ON_START,
                    LifecycleEvent.ON_CREATE,
                    LifecycleEvent.ON_RESUME -> {
                        LifecycleStateHolder.state.compareAndSet(flowFromBackground, flowToBackground)
                    }
                    LifecycleEvent.ON_STOP,
                    LifecycleEvent.ON_DESTROY,
                    LifecycleEvent.ON_PAUSE -> {
                        // Going to the background while the current route is "siwe_fallback"
                        // cancels the still-active session before the state flips; on any other
                        // route the session is left alone.
                        val initializeSiwe: Boolean =
                            backgroundServices.currentBackStackEntry?.destination?.route == "siwe_fallback"
                        if (initializeSiwe) {
                            if (activity.siweSession.isActive) {
                                activity.siweSession.cancel(SuccessCallback(22.toByte()), FailureCallback(1.toByte()))
                            }
                        }
                        LifecycleStateHolder.state.compareAndSet(flowToBackground, flowFromBackground)
                    }
                    else -> {}
                }
                return Unit
            }
            // Both known result kinds are turned into a ResultBox for the callback and the body
            // returns true; any other kind is reported as an unmatched case and yields null.
            3 -> {
                val onResponse = second as (Any?) -> Any?
                val taggedAction = receiver
                UiUtils.throwIfFailure(result)
                if ((first as LoggingConfig).isLoggingEnabled()) {
                    println("SubscribeResult 3: $taggedAction")
                }
                return when (taggedAction) {
                    is Acknowledgement -> {
                        val result = SubscriptionResult(taggedAction.a, taggedAction.b, taggedAction.c.a)
                        onResponse.invoke(ResultBox<Any?>(result))
                        true
                    }
                    is JsonRpcError -> {
                        val result = FailureHolder(Throwable(taggedAction.b.c))
                        onResponse.invoke(ResultBox<Any?>(result))
                        true
                    }
                    else -> {
                        ErrorLog.noWhenBranchMatched()
                        null
                    }
                }
            }
            // Yields true when the snapshot and state generations differ, when the load state is
            // not LoadingState, or when its attempt is above 1; with equal generations and a
            // LoadingState at attempt 1 it yields false, and at attempt 2 it yields true.
            4 -> {
                val state = receiver as LoadState
                UiUtils.throwIfFailure(result)
                return (first as ListSnapshot).generation != (second as ListState).generation || !(state is LoadingState) || state.attempt > 1
            }
            // For each entry in the set held by the receiver, only those found neither in the
            // navigator's current entries nor in the second collection are marked complete; with
            // set {A, B}, entries [A] and an empty collection, only B is marked.
            5 -> {
                UiUtils.throwIfFailure(result)
                val value = (receiver as MutableState).value as Set<*>
                val viewGroup = first as Navigator3
                val wCGUriScannedResult = second as Collection<*>
                for (element in value) {
                    val uri = element as NavEntry
                    if (!(viewGroup.navigatorState().entries.value as List<*>).contains(uri) && !wCGUriScannedResult.contains(
                            uri
                        )
                    ) {
                        viewGroup.navigatorState().markComplete(uri)
                    }
                }
                return Unit
            }
            // Every message must be non-null and non-empty; the first bad one is reported and the
            // body returns null before any request is built.
            6 -> {
                UiUtils.throwIfFailure(result)
                val connectChainController = (receiver as WalletAdapterClient).client
                val base64SignatureTransactionSignedByPK = first as Array<ByteArray?>
                val chainIds = second as Array<ByteArray?>
                for (message in base64SignatureTransactionSignedByPK) {
                    if (message == null || message.isEmpty()) {
                        ErrorLog.illegalArgument("messages must not be null or empty")
                        return null
                    }
                }

                // The second captured array goes into the "addresses" key, beside the messages
                // under "payloads".
                val payloads = AppUtils.toJsonArray(base64SignatureTransactionSignedByPK)
                val ids = AppUtils.toJsonArray(chainIds)

                val jsonObject = JSONObject()
                try {
                    jsonObject.put(
                        "payloads",
                        payloads
                    )
                    jsonObject.put(
                        "addresses",
                        ids
                    )
                } catch (e: JSONException) {
                    // A JSONException while filling the params is rethrown wrapped, so the caller
                    // sees an UnsupportedOperationException.
                    throw UnsupportedOperationException("Failed to create signing payload JSON params", e)
                }
                val request = connectChainController.call(
                    "sign_messages",
                    jsonObject
                )
                // get on the future blocks the calling thread until the "sign_messages" call
                // resolves, and its value becomes the result that invoke passes on.
                return SignMessagesFuture(request, base64SignatureTransactionSignedByPK, chainIds).get()
            }
            // Two LaunchedTask bodies with tags 1 and 2 start in the receiver scope; UNDISPATCHED
            // runs each on the calling thread until its first suspension before launch returns.
            // Only the second Job is returned, and the first is not kept.
            7 -> {
                UiUtils.throwIfFailure(result)
                val coroutineScope = receiver as CoroutineScope
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LaunchedTask(
                        first as ObservedSource,
                        second as ObservedTarget,
                        null,
                        1.toByte()
                    )
                )
                return coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LaunchedTask(
                        first as ObservedSource,
                        second as ObservedTarget,
                        null,
                        2.toByte()
                    )
                )
            }
            8 -> {
                UiUtils.throwIfFailure(result)
                try {
                    (receiver as ControlChannel).send(
                        first as String,
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it still propagates; only other exceptions are
                    // logged and swallowed.
                    throw e
                } catch (e: Exception) {
                    (second as AccountManager2).logger.log(
                        LogLevel.WARN,
                        "mirror",
                        StringFormatter.concat(
                            "mirror list cache: writing it failed (",
                            e.javaClass.simpleName,
                            ")"
                        ),
                    )
                }
                return Unit
            }
            9 -> {
                val accountManager = receiver as AccountManager
                UiUtils.throwIfFailure(result)
                // The pending link is serialized to "session.bin"; an IOException is logged as a
                // warning rather than thrown.
                try {
                    accountManager.store.write(
                        "session.bin",
                        PendingLink.Companion.serializer(),
                        first as PendingLink,
                    )
                } catch (e: IOException) {
                    accountManager.logger.log(
                        LogLevel.WARN,
                        "account",
                        StringFormatter.concat(
                            "sign-in: the session is not stored (",
                            Throwables.describe(e),
                            ")"
                        ),
                    )
                }
                // The session is applied even when writing it failed, so it can be in use without
                // having been stored.
                accountManager.applySession(second as AccountSession)
                return Unit
            }
            10 -> {
                val pairingInput = receiver as PreferenceSnapshot
                UiUtils.throwIfFailure(result)
                // The target is stored as JSON text under SELECTED_SESSION, the same key that tag
                // 11 reads back through the same kind of adapter holder.
                pairingInput.set(
                    SessionStoreKeys.SELECTED_SESSION,
                    (first as JsonAdapterHolder).adapter.toJson(
                        second as SessionTarget
                    )
                )
                return Unit
            }
            11 -> {
                val jsonAdapter: JsonAdapter<SessionTarget> =
                    (second as JsonAdapterHolder).adapter
                val chainIdRef = first as String
                val pairingInput = receiver as PreferenceSnapshot
                UiUtils.throwIfFailure(result)
                // With nothing stored, selectedSessionTarget stays null, and that null is encoded
                // and written back below.
                val storeKey = pairingInput.get(SessionStoreKeys.SELECTED_SESSION) as String?
                var selectedSessionTarget: SessionTarget? = null
                if (storeKey != null) {
                    selectedSessionTarget = jsonAdapter.fromJson(storeKey)
                }
                // The stored target is rebuilt with its chain id replaced by chainIdRef: one
                // session kind takes it as its first field and the other as its second, keeping
                // their remaining fields.
                val sessionTarget = when(selectedSessionTarget){
                    is Coinbase -> {
                        Coinbase(chainIdRef, selectedSessionTarget.b)
                    }
                    is WalletConnect -> {
                        WalletConnect(selectedSessionTarget.a, chainIdRef, selectedSessionTarget.c)
                    }
                    null -> {
                        selectedSessionTarget
                    }
                    else ->{
                        ErrorLog.noWhenBranchMatched()
                        return null
                    }
                }
                // Assigns the first a_2 entry whose caipChainId equals chainIdRef, or null when
                // none matches, so a stale choice is cleared.
                com.valtatix.appkit.client.a.a_2.firstOrNull { it.caipChainId == chainIdRef }.let {
                    com.valtatix.appkit.client.a.b = it
                }
                pairingInput.set(SessionStoreKeys.SELECTED_SESSION, jsonAdapter.toJson(sessionTarget))
                return Unit
            }
            12 -> {
                val pairingInput = receiver as PreferenceSnapshot
                UiUtils.throwIfFailure(result)
                // The edits go to a new snapshot built from a copy of the receiver's map, so the
                // receiver itself is not changed.
                val resetOperation = PreferenceSnapshot(
                    LinkedHashMap(pairingInput.asMap()), false
                )
                resetOperation.set(
                    AppSettings.DEVICE_NAME_KEY,
                    first as String
                )
                // Only the SHA-256 hex digest of the second value is stored, not the value itself.
                resetOperation.set(
                    AppSettings.DEVICE_NAME_FOR_KEY,
                    AppSettings.sha256Hex(second as String)
                )
                // The result wraps yet another copy of the edited map, with the flag set to true
                // instead of false.
                val copiedMap = LinkedHashMap(resetOperation.asMap())
                return PreferenceSnapshot(copiedMap, true)
            }
            13 -> {
                UiUtils.throwIfFailure(result)
                // Any exception from dispatching the envelope is handed to the callback as a
                // SignError instead of propagating, and the body returns Unit either way.
                try {
                    (receiver as com.valtatix.sign.client.d).b.envelopeDispatcher.dispatchEnvelope(first as String)
                } catch (e: Exception) {
                    (second as (Any?) -> Any?).invoke(SignError(e))
                }
                return Unit
            }
            14 -> {
                val topic = second as String
                val context = first as Context
                UiUtils.throwIfFailure(result)
                try {
                    // The query result is thrown away; it serves only to see whether reading the
                    // table throws.
                    SimpleQuery(
                        1635110010,
                        arrayOf("SessionDao"),
                        (receiver as DatabaseHolder).sessionQueries.driver,
                        "SessionDao.sq",
                        "lastInsertedRow",
                        "SELECT id\nFROM SessionDao\nWHERE id = (SELECT MAX(id) FROM SessionDao)",
                        RowMapper(14.toByte())
                    ).executeAsOneOrNull()
                } catch (exception: Exception) {
                    // On any failure the database named by topic is deleted and set up again.
                    deleteDatabase(context, topic)
                    DatabaseSetup.initialize(context, topic)
                }
                return Unit
            }
            // Reacts to the current log export state: a ready archive is shared and the state
            // reset to idle, a failure shows a long toast and resets to idle, and idle or
            // in-progress states do nothing.
            15 -> {
                val createTransactionButton = LogExportIdle
                val tipBridge = first as StateFlowViewModel
                val context = receiver as Context
                UiUtils.throwIfFailure(result)
                val result = (second as MutableState).value
                val unit = Unit
                if (result is LogExportReady) {
                    val file = result.file
                    val fileProvider = FileProvider.b(context, "${context.packageName}.logs", 0)
                    val filePath: String
                    try {
                        // A file whose canonical path cannot be resolved is reported and the body
                        // returns null without sharing.
                        filePath = file.canonicalPath
                    } catch (e: IOException) {
                        MessageErrors.failWith("Failed to resolve canonical path for ", file)
                        return null
                    }
                    var root: Map.Entry<String, File>? = null
                    // Among the configured roots that contain the file, the one with the longest
                    // path wins; with roots /d/files and /d/files/logs and file
                    // /d/files/logs/a.zip, the second is chosen.
                    for (r in fileProvider.b.entries) {
                        val rootPath: String = r.value.path
                        // The trailing "/" means a root counts only as a whole directory prefix,
                        // not as a name prefix.
                        if (FileProvider.d(filePath).startsWith(
                                FileProvider.d(rootPath) + "/"
                            )
                        ) {
                            if (root == null || rootPath.length > root.value.path.length) {
                                root = r
                            }
                        }
                    }
                    if (root == null) {
                        ErrorLog.illegalArgument(TextConcat.join("Failed to find configured root that contains ", filePath))
                        return null
                    } else {
                        val rootPath: String = root.value.path
                        // Continuing that example, root /d/files/logs without a trailing slash
                        // skips one more character, leaving "a.zip".
                        val relPath: String =
                            if (rootPath.endsWith("/")) filePath.substring(rootPath.length) else filePath.substring(
                                rootPath.length + 1 /* to account for leading forward slash */
                            )
                        // The root key and relative path are URI-encoded, with "/" left unescaped
                        // in the path so nested folders survive.
                        val segments: String =
                            Uri.encode(root.key) + '/' + Uri.encode(
                                relPath,
                                "/"
                            )
                        val attachmentUri = Uri.Builder().scheme("content")
                            .authority(fileProvider.a).encodedPath(segments).build()
                        var intent = Intent(Intent.ACTION_SEND).setType("application/zip")
                            .putExtra(
                                Intent.EXTRA_STREAM,
                                attachmentUri
                            )
                            .putExtra(Intent.EXTRA_SUBJECT, context.getString(2131886747))
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Putting the URI in ClipData as well lets the read grant flag cover it
                        // once the Intent is wrapped by the chooser.
                        intent.setClipData(ClipData.newRawUri(file.name, attachmentUri))
                        intent =
                            Intent.createChooser(intent, context.getString(2131886745))
                        ContextUtils.startActivity(context, intent)
                        // The state returns to idle right after the chooser is started, without
                        // waiting for the user's choice.
                        tipBridge.exportState.value = createTransactionButton
                    }
                    return unit
                } else if (result == LogExportFailed) {
                    Toast.makeText(context, 2131886746, 1).show()
                    tipBridge.exportState.value = createTransactionButton
                    return unit
                } else if (result == createTransactionButton || result == LogExportInProgress) {
                    // Idle and in-progress states leave everything as it is.
                    return unit
                } else {
                    ErrorLog.noWhenBranchMatched()
                    return null
                }
            }
            16 -> {
                UiUtils.throwIfFailure(result)
                val callback = (receiver as AsyncLoader).client
                val metadata = first as String
                // The deferred is handed to the callback stub passed with the query; a
                // RemoteException becomes BinderGoneException.
                val chains = ActionDispatcher(second as CompletableDeferred<*>, 15.toByte())
                try {
                    callback.binder.query(metadata, DvpnApiCallbackStub(chains))
                    return Unit
                } catch (e: RemoteException) {
                    throw BinderGoneException()
                }
            }
            17 -> {
                UiUtils.throwIfFailure(result)
                val callback = (receiver as AsyncLoader).client
                // The id of the request state is submitted with the version string; a
                // RemoteException again becomes BinderGoneException.
                val blob = (first as SessionRequestState).id
                val version = second as String
                try {
                    callback.binder.submit(blob, version)
                    return Unit
                } catch (e: RemoteException) {
                    throw BinderGoneException()
                }
            }
            else -> {
                UiUtils.throwIfFailure(result)
                // Both callbacks run, first then second, only when the receiver equals
                // RequestStateDone; otherwise the body does nothing.
                if (receiver as RequestState == RequestStateDone) {
                    (first as () -> Any?).invoke()
                    (second as () -> Any?).invoke()
                }
                return Unit
            }
        }
    }
}
