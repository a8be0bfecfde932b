// Stand-in for the wallet-connection SDK's relay value types: topic, time to live, subscription id.
package com.valtatix.foundation.common.model

data class Topic(@JvmField val a: String) {
    val value: String
        get() = a
}

data class Ttl(val seconds: Long)

data class SubscriptionId(@JvmField val a: String) {
    val id: String
        get() = a
}
