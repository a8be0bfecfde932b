// Stand-in for the UI library's platform clipboard: the holder of the system ClipboardManager.
package unnamed

import android.content.ClipboardManager

class PlatformClipboard(@JvmField val holder: Holder) {
    class Holder(private val manager: ClipboardManager) {
        fun clipboardManager(): ClipboardManager = manager
    }
}
