package unnamed

/** The process's logger: each line is formatted and appended to the log file. */
class Logger(private val file: LogFile, private val format: LogLineFormat) : AppLogger {
    init {
        // Marks where each process's run begins in the file.
        log(LogLevel.INFO, "log", "opened")
    }

    val sink: LogSink
        get() = this

    override fun log(level: LogLevel, tag: String, message: String) {
        file.append(format.format(level, tag, message))
    }
}
