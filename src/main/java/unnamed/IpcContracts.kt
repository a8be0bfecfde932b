package unnamed

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException

/**
 * The VPN service's binder interface (io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnel), served
 * by DvpnTunnelBinder to the app's own processes. Transaction codes are in
 * DvpnTunnelBinder.onTransact.
 */
interface IDvpnTunnel : IInterface {
    fun cancel()

    fun registerCallback(set: IDvpnTunnelCallback?)

    fun handleCommand(canceledCommand: String?)

    fun nextRequestId(): Long

    fun getProperty(key: String?): String?

    fun status(): String

    fun setProperty(t: String?, result: String?)

    fun sendRequest(json: String?): Long

    fun executeApiRequest(s: String?, response: IDvpnApiCallback?)
}

/** What the app's tunnel client hears from the VPN service: events, notices, states, messages. */
interface TunnelEventListener {
    fun onEvent(text: String)

    fun onNotice(text: String)

    fun onState(text: String)

    fun onMessage(text: String)
}

/** The tunnel client's callback over binder (io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnelCallback). */
interface IDvpnTunnelCallback : IInterface, TunnelEventListener

/**
 * Calls a remote IDvpnTunnelCallback. Each call is one-way: code 1 onState, 2 onEvent, 3 onNotice,
 * 4 onMessage, each with one string.
 */
class IDvpnTunnelCallbackProxy : IDvpnTunnelCallback {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote

    override fun onState(text: String) = send(1, text)

    override fun onEvent(text: String) = send(2, text)

    override fun onNotice(text: String) = send(3, text)

    override fun onMessage(text: String) = send(4, text)

    private fun send(code: Int, text: String) {
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            data.writeString(text)
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnelCallback"
    }
}

/** The answer channel of an API request that the VPN service runs (IDvpnApiCallback). */
interface IDvpnApiCallback : IInterface {
    @Throws(RemoteException::class)
    fun onMessage(message: String?)
}

/** Calls a remote IDvpnApiCallback: code 1 with the message, one-way, as DvpnApiCallbackStub reads it. */
class IDvpnApiCallbackProxy : IDvpnApiCallback {
    lateinit var remote: IBinder

    override fun asBinder(): IBinder = remote

    override fun onMessage(message: String?) {
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken("io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnApiCallback")
            data.writeString(message)
            remote.transact(1, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

/**
 * Calls the VPN service's binder from the app's process (the codes of DvpnTunnelBinder.onTransact);
 * a client in the service's own process gets the binder itself.
 */
class IDvpnTunnelProxy(private val remote: IBinder) : IDvpnTunnel {
    override fun asBinder(): IBinder = remote

    override fun cancel() = call(9) {}

    override fun registerCallback(set: IDvpnTunnelCallback?) = call(1) { it.writeStrongBinder(set?.asBinder()) }

    override fun handleCommand(canceledCommand: String?) = call(6) { it.writeString(canceledCommand) }

    override fun nextRequestId(): Long = call(12, {}) { it.readLong() }

    override fun getProperty(key: String?): String? = call(4, { it.writeString(key) }) { it.readString() }

    override fun status(): String = call(3, {}) { it.readString() } ?: ""

    override fun setProperty(t: String?, result: String?) = call(7) { it.writeString(t); it.writeString(result) }

    override fun sendRequest(json: String?): Long = call(11, { it.writeString(json) }) { it.readLong() }

    override fun executeApiRequest(s: String?, response: IDvpnApiCallback?) =
        call(10) { it.writeString(s); it.writeStrongBinder(response?.asBinder()) }

    private fun call(code: Int, write: (Parcel) -> Unit) = call(code, write) { }

    private fun <T> call(code: Int, write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken(DESCRIPTOR)
            write(data)
            remote.transact(code, data, reply, 0)
            reply.readException()
            return read(reply)
        } finally {
            reply.recycle()
            data.recycle()
        }
    }

    companion object {
        const val DESCRIPTOR = "io.fenvetra.dvpnsdk.tunnel.internal.ipc.IDvpnTunnel"
    }
}

/** Receives the VPN service's one-way calls (codes 1 onState, 2 onEvent, 3 onNotice, 4 onMessage) for [listener]. */
class IDvpnTunnelCallbackStub(private val listener: TunnelEventListener) : android.os.Binder(), IDvpnTunnelCallback {
    init {
        attachInterface(this, IDvpnTunnelCallbackProxy.DESCRIPTOR)
    }

    override fun asBinder(): IBinder = this

    override fun onState(text: String) = listener.onState(text)

    override fun onEvent(text: String) = listener.onEvent(text)

    override fun onNotice(text: String) = listener.onNotice(text)

    override fun onMessage(text: String) = listener.onMessage(text)

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code !in 1..4) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(IDvpnTunnelCallbackProxy.DESCRIPTOR)
        val text = data.readString() ?: return true
        when (code) {
            1 -> onState(text)
            2 -> onEvent(text)
            3 -> onNotice(text)
            else -> onMessage(text)
        }
        return true
    }
}
