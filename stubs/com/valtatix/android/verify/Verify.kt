// Stand-in for the wallet-connection SDK's verify context (where a request came from).
package com.valtatix.android.verify.model

data class VerifyContext(val id: Long, val origin: String, val validation: String, val verifyUrl: String, val isScam: Boolean?)
