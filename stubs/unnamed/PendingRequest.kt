// Stand-in for the wallet-connection SDK's pending relay request: its id, topic, method and params.
package unnamed

data class PendingRequest(val id: Long, val topic: String, val method: String, val params: String)
