package unnamed

import java.time.Instant

/** A node's endpoint as the tunnel config factory reads it (WireGuard, Amnezia, Xray, Hysteria...). */
interface NodeEndpoint

/** An endpoint that the config codec writes and reads back under its class name. */
interface EndpointBase : NodeEndpoint {
    fun name(): String
}

/**
 * The parameters of a connection, in two roles that share the name: a node's credentials (protocol,
 * endpoint, keys, the server, its network and the connection id; the config codec keeps its label,
 * server hint, note and tag in the same slots), or a connected tunnel request (the session, when it
 * connected, its lease, whether it was reused).
 */
class ConnectParams {
    @JvmField val protocol: ConnectionProtocol?
    @JvmField val endpoint: EndpointBase?
    @JvmField val privateKey: String?
    @JvmField val uid: String?
    @JvmField val serverId: String?
    @JvmField val server: ServerInfo?
    @JvmField val network: Network?
    @JvmField val connectionId: String?

    /** The codec's names for the slots of privateKey, uid, serverId and connectionId. */
    @JvmField val label: String?
    @JvmField val serverHint: String?
    @JvmField val note: String?
    @JvmField val tag: String?

    /** A shared secret of the node, when its credentials carry one. */
    @JvmField val secret: String? = null

    @JvmField val session: Any?
    @JvmField val exit: Any?
    @JvmField val connectedAt: Instant?
    @JvmField val lease: Any?
    @JvmField val checkingIp: Boolean
    @JvmField val reused: Boolean

    /** The same endpoint under the name the connection chain uses. */
    val config: EndpointBase? get() = endpoint

    constructor(
        protocol: ConnectionProtocol?,
        endpoint: EndpointBase?,
        privateKey: String?,
        uid: String?,
        serverId: String?,
        server: ServerInfo?,
        network: Network?,
        connectionId: String?,
    ) {
        this.protocol = protocol
        this.endpoint = endpoint
        this.privateKey = privateKey
        this.uid = uid
        this.serverId = serverId
        this.server = server
        this.network = network
        this.connectionId = connectionId
        this.label = privateKey
        this.serverHint = uid
        this.note = serverId
        this.tag = connectionId
        this.session = null
        this.exit = null
        this.connectedAt = null
        this.lease = null
        this.checkingIp = false
        this.reused = false
    }

    constructor(session: Any?, exit: Any?, connectedAt: Instant, lease: Any?, checkingIp: Boolean, reused: Boolean) {
        this.protocol = null
        this.endpoint = null
        this.privateKey = null
        this.uid = null
        this.serverId = null
        this.server = null
        this.network = null
        this.connectionId = null
        this.label = null
        this.serverHint = null
        this.note = null
        this.tag = null
        this.session = session
        this.exit = exit
        this.connectedAt = connectedAt
        this.lease = lease
        this.checkingIp = checkingIp
        this.reused = reused
    }
}
