package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** A process's log file. Lines are appended; the folder is made on the first line. */
class LogFile(val file: File) {
    @Synchronized
    fun append(line: String) {
        try {
            file.parentFile?.mkdirs()
            FileOutputStream(file, true).use { it.write((line + "\n").toByteArray(Charsets.UTF_8)) }
        } catch (_: IOException) {
            // A log line that cannot be written is dropped: logging never fails the caller.
        }
    }
}
