package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The wallet address notice (DeferredAction's last kind): it is shown once the address is ready and not yet copied. */
object ReadyStatus

/** What the screen shows of the wallet address: its status, [ReadyStatus] once the address is known. */
class AddressUiState(@JvmField val status: Any?)

/** Whether the address notice is on. */
fun interface FeatureSwitch {
    fun isEnabled(): Boolean
}

/** The notice's setting when its switch is on (present: the notice may be shown). */
object FeatureDefaults {
    @JvmField val value: Any? = true
}

object AddressFormatter {
    /** The address as shown: [short] keeps its first six and last four characters. */
    @JvmStatic
    fun format(address: String, short: Boolean): String =
        if (short && address.length > 10) address.take(6) + "…" + address.takeLast(4) else address
}

object ContextChecks {
    /** Whether [text] is what the clipboard holds already. */
    @JvmStatic
    fun isStored(context: Context, text: String): Boolean {
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        return clip != null && clip.itemCount > 0 && clip.getItemAt(0).coerceToText(context).toString() == text
    }
}

/** Where the address notice is shown. */
fun interface NoticeHost {
    suspend fun showNotice(resources: Resources)
}

class NoticeTask(
    private val host: NoticeHost,
    private val resources: Resources,
    private val completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.showNotice(resources)
}
