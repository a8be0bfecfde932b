/*
 * AccountCodec turns each record into UTF-8 JSON bytes and back. AccountFileStore uses it to keep
 * three named files in one directory. A missing file reads as null without a log line, while an
 * unreadable or undecodable file reads as null with a warning. Writes go to a temporary file that
 * is then moved over the target. Deleting the session also deletes the account.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** The text form of the account's files. */
class AccountCodec {
    /**
     * Unknown keys are skipped, so a file that holds extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun <T> encode(serializer: KSerializer<T>, value: T): ByteArray =
        json.encodeToString(serializer, value).toByteArray(Charsets.UTF_8)

    fun <T> decode(serializer: KSerializer<T>, bytes: ByteArray): T =
        json.decodeFromString(serializer, String(bytes, Charsets.UTF_8))
}

/**
 * Keeps the account (user.bin), its session (session.bin) and a pending browser sign-in
 * (pending.bin) in [dir]. A file that cannot be read counts as absent and is logged.
 */
class AccountFileStore(
    private val dir: File,
    private val codec: AccountCodec,
    private val logger: AppLogger,
) : SessionStore {
    /**
     * The three files are read separately, so one bad file does not hide the other two.
     */
    override fun readStoredState(): Triple<Account?, SessionGrant?, PendingSignIn?> =
        Triple(read(USER, Account.serializer()), read(SESSION, SessionGrant.serializer()), readPendingSignIn())

    override fun readPendingSignIn(): PendingSignIn? = read(PENDING, PendingSignIn.serializer())

    override fun writePendingSignIn(pending: PendingSignIn) {
        // Only here is an IOException caught and logged, because a lost pending sign-in is not
        // fatal; writeSession and write pass it to the caller.
        try {
            write(PENDING, PendingSignIn.serializer(), pending)
        } catch (e: IOException) {
            logger.log(LogLevel.WARN, "account", "the pending sign-in is not stored (" + shortError(e) + ")")
        }
    }

    override fun deletePendingSignIn() {
        delete(PENDING)
    }

    override fun writeSession(session: SessionGrant) {
        write(SESSION, SessionGrant.serializer(), session)
    }

    override fun deleteSession() {
        // The account file goes with the session, as the SessionStore contract says.
        delete(SESSION)
        delete(USER)
    }

    /** Writes [value] to the file [name] through a temporary file, so a cut-short write leaves the old one. */
    override fun <T> write(name: String, serializer: KSerializer<T>, value: T) {
        // The second isDirectory check covers a directory that was made between the first check
        // and mkdirs, in which case mkdirs returns false.
        if (!dir.isDirectory && !dir.mkdirs() && !dir.isDirectory) throw IOException("the account directory cannot be made")
        val draft = File.createTempFile(name, ".tmp", dir)
        try {
            draft.writeBytes(codec.encode(serializer, value))
            // If the file system cannot move atomically, this throws an IOException and the old
            // file stays.
            Files.move(draft.toPath(), File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        } finally {
            // After a successful move the draft no longer exists, so this only clears a leftover
            // draft from a failed write.
            draft.delete()
        }
    }

    private fun <T> read(name: String, serializer: KSerializer<T>): T? {
        val bytes = try {
            Files.readAllBytes(File(dir, name).toPath())
        } catch (e: NoSuchFileException) {
            return null
        } catch (e: IOException) {
            // Only the error's class is logged, not its message.
            logger.log(LogLevel.WARN, "account", name + " cannot be read (" + shortError(e) + ")")
            return null
        }
        return try {
            codec.decode(serializer, bytes)
        } catch (e: SerializationException) {
            logger.log(LogLevel.WARN, "account", name + " holds no valid record")
            null
        } catch (e: IllegalArgumentException) {
            logger.log(LogLevel.WARN, "account", name + " holds no valid record")
            null
        }
    }

    private fun delete(name: String) {
        val file = File(dir, name)
        // The exists check keeps an already absent file from logging a failed delete.
        if (file.exists() && !file.delete()) {
            logger.log(LogLevel.WARN, "account", name + " cannot be deleted")
        }
    }

    private companion object {
        const val USER = "user.bin"
        const val SESSION = "session.bin"
        const val PENDING = "pending.bin"
    }
}
