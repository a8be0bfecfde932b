// Stand-in for the wallet-connection SDK's validators and time constants.
package com.valtatix.android.internal.utils

import com.valtatix.android.internal.common.model.Expiry

object CoreValidator {
    private val chainId = Regex("^[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}$")
    private val accountId = Regex("^[-a-z0-9]{3,8}:[-_a-zA-Z0-9]{1,32}:[-.%a-zA-Z0-9]{1,128}$")

    /** CAIP-2: namespace:reference. */
    @JvmStatic
    fun isChainIdCAIP2Compliant(value: String): Boolean = chainId.matches(value)

    /** CAIP-10: namespace:reference:address. */
    @JvmStatic
    fun isAccountIdCAIP10Compliant(value: String): Boolean = accountId.matches(value)

    @JvmStatic
    fun isExpired(expiry: Expiry): Boolean = expiry.seconds < System.currentTimeMillis() / 1000
}

object Time {
    @JvmStatic
    val thirtySeconds: Long = 30

    @JvmStatic
    fun getFiveMinutesInSeconds(): Long = 300
}
