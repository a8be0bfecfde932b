// Stand-in for the sender of update requests as its success callback reads it: the logger it reports to.
package unnamed

class Updater(@JvmField val logger: Logger) {
    fun interface Logger {
        fun log(message: String)
    }
}
