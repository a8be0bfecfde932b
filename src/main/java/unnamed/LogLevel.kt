package unnamed

/** How serious a log line is; the level's name is written in each line. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
