package unnamed

/**
 * The logger that the app's parts are handed: the process's Logger, or DEFAULT where none was
 * handed over.
 */
interface AppLogger : LogSink {
    companion object {
        /** Logs to the process's log file once it is open; before that a line is dropped. */
        @JvmField
        val DEFAULT: AppLogger = object : AppLogger {
            override fun log(level: LogLevel, tag: String, message: String) {
                ErrorLog.logger?.log(level, tag, message)
            }
        }
    }
}

/** The logger an API client is handed (TaggedHolder). */
typealias ApiLogger = AppLogger

/** The logger a store is handed (ObfuscatedHolder). */
typealias EventLogger = AppLogger

/** The level of a log line, as MultiActionLambda names it. */
typealias KmLogLevel = LogLevel

/** A text for a log line. */
object LogText {
    @JvmStatic
    fun of(text: CharSequence): String = text.toString()
}
