// Stand-in for the wallet relay's subscription acknowledgement (see RelayAck): the id of the request it answers and its payload.
package unnamed

class SubscriptionAck(requestId: Long, @JvmField val payload: Any?) : RelayAck(requestId)
