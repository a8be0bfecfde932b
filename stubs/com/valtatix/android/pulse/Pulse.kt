// Stand-in for the wallet-connection SDK's telemetry (pulse) events: they are kept in memory, nothing is sent.
package com.valtatix.android.pulse.model.properties

data class Properties(
    val message: String? = null,
    val name: String? = null,
    val method: String? = null,
    val connectionType: String? = null,
    val trace: List<String>? = null,
    val platform: String? = null,
    val topic: String? = null,
)

data class Props(val type: String, val event: String = "", val properties: Properties? = null)
