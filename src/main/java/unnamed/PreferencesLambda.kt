package unnamed

import androidx.datastore.core.CorruptionException

/** The settings store's corruption fallback (kind 23): an unreadable file counts as empty preferences. */
class PreferencesLambda(private val kind: Byte) : (CorruptionException) -> Any? {
    override fun invoke(error: CorruptionException): Any? = PreferenceSnapshot(true)
}
