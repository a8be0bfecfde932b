package unnamed

/** Holds the process's logger, and logs the errors that are reported without a logger at hand. */
class ErrorLog(val kind: Byte) {
    companion object {
        /** Set once per process when the application opens its log file. */
        @JvmField
        var logger: Logger? = null

        @JvmStatic
        fun error(message: String) {
            logger?.log(LogLevel.ERROR, "app", message)
        }

        @JvmStatic
        fun info(message: String) {
            logger?.log(LogLevel.INFO, "app", message)
        }

        @JvmStatic
        fun log(message: String?) {
            logger?.log(LogLevel.WARN, "app", message.toString())
        }
    }
}
