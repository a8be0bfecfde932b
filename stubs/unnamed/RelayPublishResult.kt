// Stand-in for the wallet-connection SDK's publish answer: null error means the relay took the message.
package unnamed

class RelayPublishResult(val id: Long, val error: Throwable?)
