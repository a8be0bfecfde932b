// Stand-in for the wallet-connection SDK's use case that makes and keeps the client-id JWT.
package com.valtatix.android.internal.common.jwt.clientid

import com.valtatix.foundation.crypto.data.repository.ClientIdJwtRepository

class GenerateJwtStoreClientIdUseCase(private val clientId: String) {
    @Volatile var jwt: String? = null

    companion object {
        /** Makes the JWT for [relayUrl]'s client and keeps it (R8 name kept). */
        @JvmStatic
        fun a(useCase: GenerateJwtStoreClientIdUseCase, relayUrl: String): String {
            val token = ClientIdJwtRepository.a(useCase.clientId)
            useCase.jwt = token
            return "$relayUrl&auth=$token"
        }
    }
}
