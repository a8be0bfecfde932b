package unnamed

/** Takes log lines: a level, a tag naming the part that logs, and the message. */
interface LogSink {
    fun log(level: LogLevel, tag: String, message: String)

    fun write(level: LogLevel, tag: String, message: String) = log(level, tag, message)
}
