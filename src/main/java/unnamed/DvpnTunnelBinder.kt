/*
 * Serves the tunnel service's IPC interface. onTransact maps each transaction code to an
 * operation: it reads the Parcel arguments, turns incoming binders into a local callback object or
 * a proxy, and calls the matching interface method. Each operation checks that the caller has the
 * service's own UID through require(). Work is then handed off in one of three ways: commands go
 * into the orchestrator queue, state changes go to the TunnelStateStore as posted events, and API
 * requests run on an IO coroutine. Request ids for connections and exit removals come from the
 * orchestrator's single commandCounter.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import io.fenvetra.dvpnsdk.tunnel.internal.service.CancelCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.AddExitCommand as ConnectCommand
import io.fenvetra.dvpnsdk.tunnel.internal.service.RemoveExitCommand as RequestIdCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * A tunnel szolgáltatás oldali `Binder`-e.
 *
 * Csak a saját alkalmazás UID-jéről érkező hívásokat szolgálja ki, minden más
 * hívót [SecurityException]-nel utasít el.
 */
class DvpnTunnelBinder(
    val service: TunnelStateStore,
    val context: ServiceRef,
) : Binder(),
    IDvpnTunnel {
    /**
     * Registers this object under DESCRIPTOR, so a same-process caller's queryLocalInterface
     * returns it directly instead of a proxy.
     */
    init {
        attachInterface(this, DESCRIPTOR)
    }

    /**
     * The process UID, captured once; require() compares every caller's UID against it.
     */
    val ownUid: Int = android.os.Process.myUid()

    override fun asBinder(): IBinder {
        return this
    }

    override fun cancel() {
        require()
        context.service.orchestrator.enqueue(CancelCommand)
    }

    /**
     * A null callback is silently ignored; a non-null one is wrapped and handed to the store as an
     * event.
     */
    override fun registerCallback(set: IDvpnTunnelCallback?) {
        require()
        set?.let { service.postEvent(SourceWrapper(it)) }
    }

    /**
     * A null argument reaches disconnect as an empty string.
     */
    override fun handleCommand(canceledCommand: String?) {
        require()
        context.service.orchestrator.disconnect(canceledCommand.orEmpty())
    }

    /**
     * Shares commandCounter with sendRequest, so both draw ids from one sequence. For example, if
     * the counter stands at 5, this enqueues RequestIdCommand(6) and returns 6.
     */
    override fun nextRequestId(): Long {
        require()
        val orchestrator = context.service.orchestrator
        val commandCounter = orchestrator.commandCounter.incrementAndGet()
        orchestrator.enqueue(RequestIdCommand(commandCounter))
        return commandCounter
    }

    /**
     * A null key returns null without taking the lock. Map reads are synchronized on the results
     * map itself.
     */
    override fun getProperty(key: String?): String? {
        require()
        return if (key != null) synchronized(service.results) {
            service.results[key] as String?
        } else null
    }

    override fun status(): String {
        require()
        val codec = ConnectionStateCodec.json
        return ConnectionStateCodec.encodeConnectionState(service.state)
    }

    /**
     * The event is posted only when both key and value are non-null; otherwise the call does
     * nothing.
     */
    override fun setProperty(t: String?, result: String?) {
        require()
        if (t != null && result != null) service.postEvent(SetPropertyEvent(t, result))
    }

    /**
     * Returns 0 without enqueuing anything in two cases: a null string, or JSON that
     * decodeServerSettings cannot read, which is also logged as a warning.
     */
    override fun sendRequest(json: String?): Long {
        require()
        if (json == null) return 0
        val serverRequest = ConnectionStateCodec.decodeServerSettings(json)
        val tunnelService = context.service
        if (serverRequest == null) {
            val log = tunnelService.log
            log.log(LogLevel.WARN, "exit: the request cannot be read")
            return 0
        }

        val orchestrator = tunnelService.orchestrator
        val requestId = orchestrator.commandCounter.incrementAndGet()
        orchestrator.enqueue(ConnectCommand(serverRequest, requestId))
        return requestId
    }

    /**
     * Returns after only synchronous validation. An invalid request is answered through the
     * callback at once, and a valid one is routed later on Dispatchers.IO.
     */
    override fun executeApiRequest(
        s: String?,
        response: IDvpnApiCallback?,
    ) {
        require()
        if (s == null || response == null) {
            return
        }

        // This same dispatcher sends the invalid-request reply below and is also passed to
        // routeRequestTask for the later result.
        val reportError = ActionDispatcher(response, 14)

        val call = context.service
        val json = ApiJson.json
        val selectedClassifier = ApiRequestDto.serializer()
        // Malformed JSON surfaces as IllegalArgumentException and is mapped to null, which then
        // leads to the invalid-request reply.
        val serverRequest = try {
            json.decode(selectedClassifier, s) as ApiRequestDto
        } catch (e: IllegalArgumentException) {
            null
        }

        val nc = if (serverRequest != null) run request@{
            // The method string must equal a RequestMethod entry name exactly, including case. An
            // unknown name leaves the request@ block with null.
            val currentSettings = RequestMethod.entries.find {
                it.name == serverRequest.method
            } ?: return@request null

            val builders = serverRequest.headers
                ?.map { Header(it.name, it.value) }

            // The body type depends on two things. With headers and a body it is PartsAndTextBody,
            // and with headers only it is PartsBody. Without headers it is TextBody if there is a
            // body, otherwise EmptyBody.
            val body = if (builders != null) {
                serverRequest.body?.let { PartsAndTextBody(builders, it) }
                    ?: PartsBody(builders)
            } else {
                serverRequest.body?.let { TextBody(it) }
                    ?: EmptyBody
            }

            val info = RequestSpec(
                currentSettings,
                serverRequest.path,
                body,
                serverRequest.isStreaming,
                serverRequest.isCached,
            )
            // An IllegalArgumentException while building the timed request also makes the whole
            // request invalid.
            try {
                val timeoutDuration = serverRequest.timeoutMs.milliseconds

                ApiRequest(
                    RequestWrapper(info, timeoutDuration.inWholeMilliseconds, serverRequest.secure),
                    serverRequest.extras,
                )
            } catch (_: IllegalArgumentException) {
                null
            }
        } else {
            null
        }

        if (nc == null) {
            val jsonResult = ApiJson.json
            reportError(
                ApiJson.encode(
                    InvalidRequestResponse,
                ),
            )
            return
        }

        // Runs off the binder thread, so the transaction returns before routing finishes.
        call.scope.launch(Dispatchers.IO) {
            call.routeRequestTask(nc, reportError)
        }
    }

    /**
     * Throws SecurityException for any caller whose UID differs from ownUid, before the operation
     * does anything.
     */
    fun require() {
        if (Binder.getCallingUid() != ownUid) {
            throw SecurityException("the VPN service answers its own app only")
        }
    }

    @Throws(RemoteException::class)
    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel?,
        flags: Int,
    ): Boolean {
        // Only real call codes must start with the interface token; enforceInterface throws
        // SecurityException if the token differs from DESCRIPTOR.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR)
        }
        return when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply!!.writeString(DESCRIPTOR)
                true
            }

            // Code 1 registers a callback. A binder from this process is used as its local object;
            // a remote binder is wrapped in a proxy that forwards to it.
            1 -> {
                var callback: IDvpnTunnelCallback? = null
                val binder = data.readStrongBinder()
                if (binder != null) {
                    val local = binder.queryLocalInterface("io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnelCallback")
                    if (local is IDvpnTunnelCallback) {
                        callback = local
                    } else {
                        val proxy = IDvpnTunnelCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                registerCallback(callback)
                reply!!.writeNoException()
                true
            }

            // Code 2 resolves the callback the same way, then posts an unregister event. Unlike
            // code 1, it checks the caller here rather than through an interface method.
            2 -> {
                var callback: IDvpnTunnelCallback? = null
                val binder = data.readStrongBinder()
                if (binder != null) {
                    val local = binder.queryLocalInterface("io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnelCallback")
                    if (local is IDvpnTunnelCallback) {
                        callback = local
                    } else {
                        val proxy = IDvpnTunnelCallbackProxy()
                        callback = proxy
                        proxy.remote = binder
                    }
                }
                require()
                callback?.let { service.postEvent(UnregisterCallbackEvent(it)) }
                reply!!.writeNoException()
                true
            }

            3 -> {
                val value = status()
                // The no-exception header must be written before the result, because the client
                // reads it first.
                reply!!.writeNoException(); reply.writeString(value)
                true
            }

            4 -> {
                val value = getProperty(data.readString())
                reply!!.writeNoException(); reply.writeString(value)
                true
            }

            // Code 5 posts a SetValueEvent directly, whereas code 7 goes through setProperty and
            // posts a SetPropertyEvent.
            5 -> {
                val t = data.readString()
                val result = data.readString()
                require()
                if (t != null && result != null) service.postEvent(SetValueEvent(t, result))
                reply!!.writeNoException()
                true
            }

            6 -> {
                handleCommand(data.readString())
                reply!!.writeNoException()
                true
            }

            7 -> {
                setProperty(data.readString(), data.readString())
                reply!!.writeNoException()
                true
            }

            // Code 8 returns the service's stateToken after the caller check.
            8 -> {
                require()
                val token = context.service.stateToken
                reply!!.writeNoException(); reply.writeString(token)
                true
            }

            9 -> {
                cancel()
                reply!!.writeNoException()
                true
            }

            // Code 10 reads the request JSON first and then the callback binder; the client has to
            // write them in that order.
            10 -> {
                val t = data.readString()
                var response: IDvpnApiCallback? = null
                val binder = data.readStrongBinder()
                if (binder != null) {
                    val local = binder.queryLocalInterface("io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnApiCallback")
                    if (local is IDvpnApiCallback) {
                        response = local
                    } else {
                        val proxy = IDvpnApiCallbackProxy()
                        response = proxy
                        proxy.remote = binder
                    }
                }
                executeApiRequest(t, response)
                reply!!.writeNoException()
                true
            }

            // Codes 11 and 12 reply with the new request id, or with 0 when sendRequest rejected
            // the input.
            11 -> {
                val request = sendRequest(data.readString())
                reply!!.writeNoException(); reply.writeLong(request)
                true
            }

            12 -> {
                val requestId = nextRequestId()
                reply!!.writeNoException(); reply.writeLong(requestId)
                true
            }

            else -> super.onTransact(code, data, reply, flags)
        }
    }

    companion object {
        const val DESCRIPTOR = "io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnel"
        const val RESERVED = 0
    }
}
