// Stand-in for the relay's acknowledgement of a batch unsubscribe request: its id.
package unnamed

class BatchUnsubscribeAck(requestId: Long) : RelayAck(requestId)
