// Stand-in for the wallet-connection SDK's attestation lookup: with no verify server, every request is unverified.
package com.valtatix.android.verify.domain

import com.valtatix.android.verify.model.VerifyContext

class ResolveAttestationIdUseCase {
    operator fun invoke(id: Long, origin: String, onResolve: (VerifyContext) -> Unit) {
        onResolve(VerifyContext(id, origin, "UNKNOWN", "", null))
    }
}
