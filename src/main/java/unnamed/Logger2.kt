package unnamed

import java.util.Locale

/**
 * A log under two uses: the native-library loader's lines ([log]: formatted and written to the
 * process's log at debug level), and the wallet client's logger that a sent event is told to.
 */
class Logger2(@JvmField val logger: com.valtatix.foundation.util.Logger) {
    companion object {
        @JvmStatic
        fun log(format: String, args: Array<Any?>) {
            AppLogger.DEFAULT.log(LogLevel.DEBUG, "native", String.format(Locale.US, format, *args))
        }
    }
}
