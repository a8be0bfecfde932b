// Stand-in for the wallet-connection SDK's core models (errors and app metadata).
package com.valtatix.android

object Core {
    object Model {
        data class Error(val throwable: Throwable)

        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        )

        data class Pairing(val topic: String, val expiry: Long, val uri: String, val isActive: Boolean)
    }
}
