package unnamed

import kotlinx.serialization.Serializable

/** A server's TLS pin as its config gives it, decoded (null when it gives none); kind is the byte its builders pass (5 for tls_pin). */
class TlsPin(@JvmField val value: String?, @JvmField val kind: Byte)

/** tlsLeafSha256's answer: the SHA-256 of the leaf certificate that the server presents. */
@Serializable
class TlsLeafHash(@JvmField val sha256: String)
