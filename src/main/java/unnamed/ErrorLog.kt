package unnamed

/**
 * Holds the process's logger, and logs the errors that are reported without a logger at hand.
 * Its static helpers throw the error their name gives: the callers' `return null` or `throw null`
 * after each call is never reached.
 */
class ErrorLog(val kind: Byte) : PositionAligner {
    /** As a spaced arrangement's aligner (kind 14): the items sit in the middle of the room left over. */
    override fun align(size: Int, layoutDirection: LayoutDirection): Int = Math.round(size / 2f)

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

        /** The error's class and message, as log lines show it, e.g. "IOException: disk full". */
        @JvmStatic
        fun describe(error: Throwable): String = error.describe()

        /** A `when` over a closed set of cases met a value outside it. */
        @JvmStatic
        fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()

        @JvmStatic
        fun fail(): Nothing = throw NoWhenBranchMatchedException()

        /** A rejected argument or value. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun failFormatted(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun invalidValue(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun reportInvalidArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun reportError(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun raise(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun raiseInvalid(message: String): Nothing = throw IllegalArgumentException(message)

        /** A failed requirement. */
        @JvmStatic
        fun q(message: String): Nothing = throw IllegalArgumentException(message)

        /** A state the call cannot run in. */
        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun reportInvalidState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun report(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun unsupported(message: Any?): Nothing = throw UnsupportedOperationException(message.toString())
    }
}

/** The error's class and message, as log lines show it, e.g. "IOException: disk full". */
fun Throwable.describe(): String = message?.let { "${javaClass.simpleName}: $it" } ?: javaClass.simpleName
