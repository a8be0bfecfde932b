package unnamed

/** Where the owed restore is kept: [entry] is its file and logger (ObfuscatedHolder kind 2). */
class RestoreStorage(@JvmField val entry: ObfuscatedHolder)

/** Runs the device's registration again after the backend refused its token (BackupFileWriter kind 1). */
internal class RefreshSessionTask(
    private val refresher: DeviceRegistration,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        refresher.bootstrap(null, false)
    }
}
