package unnamed

/**
 * The logger that an object graph and a store are made with (TaggedHolder's graph kind, ObfuscatedHolder):
 * it writes each line to the process's log, as [AppLogger.DEFAULT] does. [kind] is the merged class's kind.
 */
class TaggedLogger(@JvmField val kind: Int) : AppLogger {
    override fun log(level: LogLevel, tag: String, message: String) {
        AppLogger.DEFAULT.log(level, tag, message)
    }
}
