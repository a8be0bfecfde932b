// Stand-in for the wallet-connection SDK's message-signature check (EIP-191 personal_sign, by address recovery).
package com.valtatix.android.internal.common.signing.message

import com.valtatix.android.internal.common.model.ProjectId
import com.valtatix.android.relay.PersonalSign

class MessageSignatureVerifier(private val projectId: ProjectId) {
    /** True when [signature] over [originalMessage] was made by [address]. */
    fun verify(signature: String, originalMessage: String, address: String): Boolean =
        PersonalSign.recoverAddress(originalMessage.toByteArray(), signature).equals(address, ignoreCase = true)
}
