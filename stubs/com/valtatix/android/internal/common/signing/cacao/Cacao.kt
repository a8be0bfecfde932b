// Stand-in for the wallet-connection SDK's CACAO (chain-agnostic object capability) sign-in payload and its EIP-4361 message.
package com.valtatix.android.internal.common.signing.cacao

import unnamed.SiwePayload

object Cacao {
    /** The payload the tree keeps as [SiwePayload]. */
    @JvmStatic
    fun Payload(
        iss: String,
        domain: String,
        aud: String,
        version: String,
        nonce: String,
        iat: String,
        nbf: String?,
        exp: String?,
        statement: String?,
        requestId: String?,
        resources: List<String>?,
    ): SiwePayload = SiwePayload(iss, domain, aud, version, nonce, iat, nbf, exp, statement, requestId, resources)
}

enum class CacaoType(val header: String) { EIP4361("eip4361"), CAIP222("caip222") }

/** Checks CACAO signatures (registered in the SDK's graph). */
class CacaoVerifier

/** A did:pkh issuer: "did:pkh:" + a CAIP-10 account id. */
class Issuer(val value: String) {
    val accountId: String
        get() = value.removePrefix("did:pkh:")

    /** The CAIP-2 chain id: the account id without its address. */
    val chainId: String
        get() = accountId.substringBeforeLast(':')

    val address: String
        get() = accountId.substringAfterLast(':')

    val chainIdReference: String
        get() = chainId.substringAfter(':')
}

/** The sign-in message of EIP-4361 for this payload, naming the account as one of [chainName]. */
fun SiwePayload.toCAIP222Message(chainName: String): String {
    val did = Issuer(issuer)
    val text = StringBuilder()
    text.append(domain).append(" wants you to sign in with your ").append(chainName).append(" account:\n")
    text.append(did.address).append("\n\n")
    if (statement != null) text.append(statement).append("\n")
    text.append("\nURI: ").append(audience)
    text.append("\nVersion: ").append(version)
    text.append("\nChain ID: ").append(did.chainIdReference)
    text.append("\nNonce: ").append(nonce)
    text.append("\nIssued At: ").append(issuedAt)
    if (expiration != null) text.append("\nExpiration Time: ").append(expiration)
    if (notBefore != null) text.append("\nNot Before: ").append(notBefore)
    if (requestId != null) text.append("\nRequest ID: ").append(requestId)
    if (!resources.isNullOrEmpty()) {
        text.append("\nResources:")
        for (resource in resources) text.append("\n- ").append(resource)
    }
    return text.toString()
}
