package unnamed

import java.time.Instant

/** One log line: the UTC time, the level, the tag and the message, e.g. "2026-01-02T03:04:05.678Z INFO main: started". */
class LogLineFormat(private val clock: LogClock) {
    fun format(level: LogLevel, tag: String, message: String): String =
        "${Instant.ofEpochMilli(clock.now())} ${level.name} $tag: $message"
}
