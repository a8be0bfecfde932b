// Stand-ins for what the merged helper hub (HelperHub) is told or stands for: the profile installer's result callback
// (a result code and its data: a Throwable for codes 6 to 8), a default typeface source, and the value type of the
// view-model extras key it describes.
package unnamed

import java.io.Serializable

interface InstallResultListener {
    fun onResult(code: Int, data: Serializable)
}

interface DefaultTypefaceSource

interface ExtrasValue

/** The profile installer's diagnostics callback, of which the hub takes the compressed-profile notice. */
interface DiagnosticListener {
    fun onCompressedProfile()
}
