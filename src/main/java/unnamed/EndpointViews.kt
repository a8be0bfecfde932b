package unnamed

/*
 * The node endpoints under the names a start request's description (TaggedHolder kind 25) reads
 * them by: the WireGuard peer, the AmneziaWG endpoint with its parameters, the Hysteria 2 port,
 * and the V2Ray and Xray inbounds.
 */

typealias PeerEndpoint = WireGuardEndpoint

typealias ParameterizedEndpoint = AmneziaEndpoint

typealias PortEndpoint = Hysteria2Endpoint

typealias InboundListEndpoint = V2RayEndpoint

typealias InboundSetEndpoint = XrayEndpoint

val AmneziaEndpoint.peer: WireGuardEndpoint get() = wireGuard

val AmneziaEndpoint.parameters: Map<String, String> get() = settings

val Hysteria2Endpoint.portNumber: Int get() = port

val V2RayEndpoint.inboundList: List<V2RayInbound> get() = inbounds

val XrayEndpoint.inboundSet: List<XrayInbound> get() = inbounds

/** The host an endpoint connects to. */
fun EndpointBase.host(): String? = when (this) {
    is WireGuardEndpoint -> host
    is AmneziaEndpoint -> wireGuard.host
    is V2RayEndpoint -> host
    is XrayEndpoint -> host
    is Hysteria2Endpoint -> host
    else -> null
}
