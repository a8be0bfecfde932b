package unnamed

import java.security.SecureRandom

/** A local SOCKS endpoint of a tunnel hop: its user, port and password. */
data class SocksEndpoint(@JvmField val user: String, @JvmField val port: Int, @JvmField val password: String) {
    companion object {
        private val random = SecureRandom()

        /** A random token (16 bytes as 32 hex digits) for a SOCKS user or password. */
        @JvmStatic
        fun randomToken(): String {
            val bytes = ByteArray(16)
            random.nextBytes(bytes)
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }
}
