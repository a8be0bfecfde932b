// Stand-in for the sender of session disconnects as its failure callback reads it: the logger errors go to.
package unnamed

class SessionDisconnectSender(@JvmField val logger: Logger) {
    fun interface Logger {
        fun error(message: String)
    }
}
