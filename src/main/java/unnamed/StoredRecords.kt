package unnamed

import kotlinx.serialization.Serializable

/* The user entries a stored V2Ray or Xray endpoint keeps (ConfigCodec), and their codes. */

/** A stored V2Ray user entry, by its codes. */
@Serializable
class V2RayRecord(
    @JvmField val level: Int,
    @JvmField val flowCode: Int,
    @JvmField val encryptionCode: Int,
    @JvmField val streamTypeCode: Int?,
    @JvmField val userId: String?,
)

/** A stored Xray user entry, by its codes, with its TLS and REALITY fields. */
@Serializable
class XrayRecord(
    @JvmField val level: Int,
    @JvmField val networkCode: Int,
    @JvmField val securityCode: Int,
    @JvmField val transportCode: Int,
    @JvmField val fingerprintCode: Int,
    @JvmField val userId: String?,
    @JvmField val host: String?,
    @JvmField val path: String?,
    @JvmField val serverName: String?,
    @JvmField val sni: String?,
    @JvmField val publicKey: String?,
    @JvmField val shortId: String?,
)

/** A V2Ray user entry of a stored endpoint. */
class V2RayValue(
    @JvmField val level: Int,
    @JvmField val flowType: V2RayFlowType,
    @JvmField val encryption: V2RayEncryption,
    @JvmField val streamType: V2RayStreamType?,
    @JvmField val userId: String?,
)

/** An Xray user entry of a stored endpoint. */
class XrayValue(
    @JvmField val level: Int,
    @JvmField val network: XrayNetwork,
    @JvmField val security: XraySecurity,
    @JvmField val transport: XrayTransport,
    @JvmField val fingerprint: XrayFingerprint,
    @JvmField val userId: String?,
    @JvmField val tls: XrayTlsConfig?,
    @JvmField val publicKey: String?,
    @JvmField val shortId: String?,
)

class XrayTlsConfig(
    @JvmField val host: String,
    @JvmField val path: String,
    @JvmField val serverName: String,
    @JvmField val sni: String,
)

enum class V2RayStreamType(@JvmField val code: Int) {
    TCP(1),
    WEBSOCKET(2),
    GRPC(3);

    companion object {
        @JvmField
        val VALUES: List<V2RayStreamType> = entries
    }
}

enum class V2RayFlowType(@JvmField val code: Int) {
    NONE(0),
    VISION(1);

    companion object {
        @JvmField
        val VALUES: List<V2RayFlowType> = entries
    }
}

enum class V2RayEncryption(@JvmField val code: Int) {
    AUTO(0),
    AES_128_GCM(1),
    CHACHA20_POLY1305(2),
    NONE(3);

    companion object {
        @JvmField
        val VALUES: List<V2RayEncryption> = entries
    }
}

enum class XrayNetwork(@JvmField val code: Int) {
    TCP(1),
    UDP(2);

    companion object {
        @JvmField
        val VALUES: List<XrayNetwork> = entries
    }
}

enum class XrayFingerprint(@JvmField val code: Int) {
    CHROME(0),
    FIREFOX(1),
    SAFARI(2),
    RANDOM(3);

    companion object {
        @JvmField
        val VALUES: List<XrayFingerprint> = entries
    }
}
