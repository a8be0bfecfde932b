/*
 * Adopts a device ID and token kept in SharedPreferences into the device store, once per data
 * directory. migrateLocked runs one migration at a time on the IO dispatcher. migrate checks the
 * done file, reads the old keys and compares them with the store. When the store is empty it saves
 * the old device, then asks the backend to verify it. The verdict adopts the device, possibly
 * under the backend's ID, resets protocols so a new device registers, or keeps the old keys for
 * another run; the done file is written only on outcomes that need no retry.
 */
package unnamed

import android.content.SharedPreferences
import io.fenvetra.dvpnsdk.http.ApiError
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Moves an old device ID and token from SharedPreferences into the device store.
 */
internal class LegacyDeviceMigrator(
    private val prefs: SharedPreferences,
    private val deviceStore: TokenStore,
    private val protocolClient: DnsResolver,
    private val backend: SessionHandler2,
    private val dataDir: File,
    private val logger: AppLogger,
) {

    private val ioDispatcher: CoroutineContext = Dispatchers.IO

    /** Runs [migrate] under [migrationLock] on [ioDispatcher]. */
    internal suspend fun migrateLocked(): AdoptionState =
        migrationLock.withLock { withContext(ioDispatcher) { migrate() } }

    private suspend fun migrate(): AdoptionState {
        // Once the marker exists nothing is read, so later starts return Done without touching the
        // store or the backend.
        if (doneFile.exists()) return AdoptionState.Done

        val device = readLegacyDevice()
        if (device == null) {
            // Marking done here means that a missing token, or a token without an ID, is never
            // looked at again.
            markMigrationDone()
            return AdoptionState.Done
        }
        val token = device.token
        val current = deviceStore.storage.loadNow()
        when (current) {
            // Could be a stored device that must not be overwritten.
            is ResultError -> {
                logger.log(
                    LogLevel.WARN, "migration",
                    "the token store cannot be read (${current.error.detail}); the old device stays where it is",
                )
                // No done marker is written, so the next run tries again.
                return AdoptionState.StoreUnreadable
            }
            is ResultToken ->
                if (current.token.token != token) {
                    logger.log(
                        LogLevel.WARN,
                        "migration",
                        "this app already has another device; the old one is not adopted",
                    )
                    // A different token already in the store wins; the old keys stay in place but
                    // are never read again because of the marker.
                    markMigrationDone()
                    return AdoptionState.Done
                }
            ResultNone -> Unit
        }
        // Already refused by the backend: a new device registers instead.
        if (token == refusedToken) return resetProtocols()
        // Only an empty store needs the old device saved; a store already holding the same token
        // goes straight to verification.
        if (current == ResultNone) {
            try {
                // All protocols are switched on before the save; if this fails, nothing has been
                // written to the device store yet, so there is nothing to undo.
                protocolClient.update { it.withAllProtocols() }
            } catch (e: IOException) {
                keepOldDevice("every protocol cannot be turned on (${Throwables.describe(e)})")
                return AdoptionState.NoResult
            }
            try {
                deviceStore.saveToken(device)
            } catch (e: Exception) {
                // Removes a save that may have partly happened, so the next run can find the store
                // empty and take this same path.
                clearStoredDevice()
                keepOldDevice("the old device cannot be stored (${Throwables.describe(e)})")
                return AdoptionState.NoResult
            }
            // Reads the store back and compares it with the value just saved; any mismatch,
            // including an error result, counts as a failed save.
            if (deviceStore.storage.loadNow() != ResultToken(device)) {
                clearStoredDevice()
                keepOldDevice("the old device does not read back")
                return AdoptionState.NoResult
            }
        }
        return verifyAndAdopt(device)
    }

    private fun readLegacyDevice(): DeviceTokenValue? {
        val token = try {
            // getString throws ClassCastException when the key holds a non-String value, and that
            // case is treated like a missing key.
            prefs.getString("device_token", null)
        } catch (e: ClassCastException) {
            null
        }
        if (token == null || token.isBlank()) {
            logger.log(LogLevel.INFO, "migration", "no old device to adopt")
            return null
        }
        val id = try {
            prefs.getString("user_id", null)
        } catch (e: ClassCastException) {
            null
        }
        if (id == null || id.isBlank()) {
            logger.log(LogLevel.WARN, "migration", "the old device token has no ID; not adopted")
            return null
        }
        return DeviceTokenValue(id, token)
    }

    /**
     * Stores [device] under the backend's [userId], when one is given, and deletes
     * the old keys.
     */
    private fun adoptLegacyDevice(device: DeviceTokenValue, userId: String?, banned: Boolean): AdoptionState {
        // Example: old ID a with token t and backend ID b gives (b, t), which is saved and read
        // back; a null ID or the same ID skips the save.
        val keptId = userId ?: device.id
        val next = DeviceTokenValue(keptId, device.token)
        if (next != device) {
            try {
                deviceStore.saveToken(next)
            } catch (e: Exception) {
                keepOldDevice("the backend's device ID cannot be stored (${Throwables.describe(e)})")
                return AdoptionState.NoResult
            }
            if (deviceStore.storage.loadNow() != ResultToken(next)) {
                keepOldDevice("the backend's device ID does not read back")
                return AdoptionState.NoResult
            }
        }
        logger.log(
            LogLevel.INFO, "migration",
            "adopted legacy device" +
                (if (userId != null) "; same id: ${next == device}" else "") +
                (if (banned) " (banned)" else ""),
        )
        // If the old keys cannot be deleted, the marker is not written, so the next run repeats
        // migration with the store already holding this token.
        if (deleteOldKeys()) markMigrationDone()
        return TokenHolder(keptId, banned)
    }

    private fun clearStoredDevice() = try {
        deviceStore.deleteToken()
    } catch (e: IOException) {
        logger.log(LogLevel.WARN, "migration", "a failed save cannot be cleared (${Throwables.describe(e)})")
    }

    private fun deleteOldKeys(): Boolean {
        val deleted = prefs.edit().remove("device_token").remove("user_id").commit()
        if (deleted) logger.log(LogLevel.INFO, "migration", "old keys deleted")
        else logger.log(LogLevel.WARN, "migration", "the old keys cannot be deleted")
        return deleted
    }

    /**
     * Clears the refused token and resets the protocols so that a new device
     * registers.
     */
    private suspend fun resetProtocols(): AdoptionState {
        logger.log(LogLevel.INFO, "migration", "the backend refused the old device token; a new device registers")
        try {
            deviceStore.deleteToken()
        } catch (e: IOException) {
            keepOldDevice("the refused token cannot be cleared (${Throwables.describe(e)})")
            return AdoptionState.NoResult
        }
        try {
            protocolClient.update { it.withProtocols(VpnSettings.DEFAULT_PROTOCOLS) }
        } catch (e: IOException) {
            keepOldDevice("the protocols cannot be reset (${Throwables.describe(e)})")
            return AdoptionState.NoResult
        }
        // The result is ignored here: the marker is written even if the old keys stay behind, so
        // they are never read again.
        deleteOldKeys()
        markMigrationDone()
        return AdoptionState.NewDevice
    }

    /** Marks the run finished so any later start skips migration entirely. */
    private fun markMigrationDone() {
        try {
            // createNewFile returns false when the file already exists, which is not an error
            // here; only an IOException is logged, and then migration runs again on the next
            // start.
            doneFile.createNewFile()
        } catch (e: IOException) {
            logger.log(LogLevel.WARN, "migration", "the done marker cannot be written (${Throwables.describe(e)})")
        }
    }

    private suspend fun verifyAndAdopt(device: DeviceTokenValue): AdoptionState {
        val verdict = try {
            backend.verifyDevice2()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not mistaken for a verify failure.
            throw e
        } catch (e: ApiError) {
            return when (e.kind()) {
                ErrorKind.REFUSED -> {
                    // Remembered so that, if the reset below fails, a later run on this instance
                    // skips verification and resets directly.
                    refusedToken = device.token
                    resetProtocols()
                }
                // Unauthorized still adopts the device, under its old ID and flagged as banned.
                ErrorKind.UNAUTHORIZED -> adoptLegacyDevice(device, null, true)
                else -> {
                    keepOldDevice("verify failed (${Throwables.describe(e)})")
                    AdoptionState.NoResult
                }
            }
        } catch (e: Exception) {
            keepOldDevice("verify failed (${Throwables.describe(e)})")
            return AdoptionState.NoResult
        }
        // On success the verdict's token field is passed as the ID to keep, and its banned flag is
        // passed through.
        return adoptLegacyDevice(device, verdict.token, verdict.banned)
    }

    private fun keepOldDevice(message: String) {
        logger.log(LogLevel.INFO, "migration", "$message; keeping the old device for the next run")
    }

    /**
     * Held only in memory, so it lasts for this instance and is lost on restart.
     */
    private var refusedToken: String? = null
    /**
     * Lets only one migrateLocked call on this instance read and write the store at a time.
     */
    private val migrationLock = Mutex()
    private val lockFile = File(dataDir, "legacy-migration.lock")

    private val doneFile = File(dataDir, "legacy-migration.done")

}
