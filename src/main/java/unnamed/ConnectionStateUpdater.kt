package unnamed

import kotlinx.coroutines.CoroutineScope

class ConnectionStateUpdater(
    val repeatableCallback: ot6,
    val info: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The text is captured before the value is replaced, so the clipboard gets the original.
        var copiedText: tp? = null
        val manager = repeatableCallback
        if (!xu6.c(manager.l().b)) {
            copiedText = nu5.w(manager.l())
            if (info) {
                val end = xu6.e(manager.l().b)
                // Collapses the range to its end offset.
                val value = ot6.b(manager.l().a, jy5.a(end, end))
                manager.c_2.invoke(value)
                manager.r(hl2.None)
            }
        }
        // Clipboard write is skipped when g is null.
        if (copiedText != null) {
            val clipboard = manager.g
            if (clipboard != null) {
                val entry = y65.X(copiedText)
                (clipboard as wh).a(entry)
            }
        }
    }
}
