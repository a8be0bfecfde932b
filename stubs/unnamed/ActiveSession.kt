// Stand-in for Compose's legacy text input session as the input handler keeps it: the view it is on, the current value, the open input connections, the platform sink (input method manager and host view), the cursor rectangle and the cursor-anchor state that is flushed to the IME.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

class ActiveSession(
    @JvmField val view: View,
    @JvmField var value: TextFieldValue,
    @JvmField val routeSink: RouteSink,
) {
    @JvmField val connections: MutableList<WeakReference<Connection>> = ArrayList()
    @JvmField var cursorRect: Rect? = null
    @JvmField val state = AnchorState()

    /** Where the session talks to the platform. */
    interface RouteSink {
        val hostView: Any

        fun inputMethodManager(): InputMethodManager
    }

    /** An open input connection: whether it is active, its extracted-text request (and token), and the value it holds. */
    class Connection(@JvmField val token: Int, @JvmField val extractedTextRequested: Boolean) {
        @JvmField var isActive: Boolean = true
        @JvmField var value: TextFieldValue? = null
    }

    /** The cursor-anchor values last given, under its lock; flush() marks them handed on (counted; the stand-in has no IME to send them to). */
    class AnchorState {
        @JvmField val lock = Any()
        @JvmField var value: TextFieldValue? = null
        @JvmField var offsetMapping: OffsetMapping? = null
        @JvmField var editor: EditProcessor? = null
        @JvmField var cursorRect: Rect2? = null
        @JvmField var compositionRect: Rect2? = null
        @JvmField var started: Boolean = false
        @JvmField var pendingRestart: Boolean = false
        @JvmField var flushed: Int = 0

        fun flush() {
            flushed++
            pendingRestart = false
        }
    }
}
