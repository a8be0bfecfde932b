// Stand-in for the wallet-connection SDK's client-id JWT repository.
package com.valtatix.foundation.crypto.data.repository

import java.util.Base64

object ClientIdJwtRepository {
    /** An unsigned JWT naming [clientId] as subject, as the relay's auth header carries it. */
    @JvmStatic
    fun a(clientId: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("{\"alg\":\"EdDSA\",\"typ\":\"JWT\"}".toByteArray())
        val claims = encoder.encodeToString("{\"sub\":\"$clientId\"}".toByteArray())
        return "$header.$claims"
    }
}
