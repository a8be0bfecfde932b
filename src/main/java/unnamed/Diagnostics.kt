package unnamed

import java.io.File
import java.io.OutputStream

/** What is written into the diagnostics: the logs folder's files, each line redacted. */
class WorkHolder(
    @JvmField val source: File,
    @JvmField val target: File,
    @JvmField val redactor: LogRedactor,
) {
    /** Copies the file's lines, each redacted, into the output. */
    fun copyInto(file: File, output: OutputStream) {
        file.bufferedReader(Charsets.UTF_8).useLines { lines ->
            for (line in lines) {
                output.write((redactor.redact(line) + "\n").toByteArray(Charsets.UTF_8))
            }
        }
    }

    /** The merged class's name-resolver role (SuspendTaskLambda kind 7): the lookup, a (String) -> Array of addresses. */
    @JvmField
    var handler: Any? = null
}

/** A line of the diagnostics' about.txt, redacted like the log lines (kind 26). */
class LineMapper(private val holder: WorkHolder, private val kind: Byte) : (CharSequence) -> CharSequence {
    override fun invoke(line: CharSequence): CharSequence = holder.redactor.redact(line.toString())
}

object FileLists {
    /** The folder's files, by name; an unreadable or missing folder has none. */
    @JvmStatic
    fun list(folder: File): ArrayList<File> =
        ArrayList(folder.listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty())
}

/** The key supplier of the logs' redaction: the default one knows no secret values, so the patterns alone apply. */
object RedactionRules {
    @JvmField
    val DEFAULT: () -> Any? = CryptoOutputStream(10) as () -> Any?
}

typealias LogFormatterMode = RedactionRules

/** The logs' redaction, as the diagnostics name it. */
typealias LogFormatter = LogRedactor

object ThrowableText {
    @JvmStatic
    fun describe(error: Throwable): String = error.describe()
}
