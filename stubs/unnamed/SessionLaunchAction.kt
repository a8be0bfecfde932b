// Stand-in for the legacy text input adapter's session start: the request set-up a start-input call hands on (the value,
// IME options and the edit-command and IME-action callbacks), and run(), the session body: it opens an ActiveSession on
// the node's view (its input method manager from the view's context), hands it to the service (onSession, open), and
// keeps it until the session job is cancelled, when the service is told it ended (onSession, not open).
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.awaitCancellation

/** The IME-action callback a session gets. */
typealias SessionCallback = (Any?) -> Any?

class SessionLaunchAction(
    @JvmField val value: TextFieldValue,
    /** The input service that starts the session (TextInputHandlerBase). */
    @JvmField val handler: Any,
    @JvmField val imeOptions: ImeConfig,
    @JvmField val onEditCommand: TaggedCallback,
    @JvmField val onImeAction: SessionCallback,
) {
    companion object {
        /** The session body; without [launch] (stop input) the session opens on an empty value. */
        @JvmStatic
        suspend fun run(launch: SessionLaunchAction?, node: InputModifierNode, onSession: (ActiveSession, Boolean) -> Unit): Any? {
            val view = node.view ?: return Unit
            val sink = object : ActiveSession.RouteSink {
                override val hostView: Any get() = view

                override fun inputMethodManager(): InputMethodManager =
                    view.context.getSystemService(InputMethodManager::class.java)!!
            }
            val session = ActiveSession(view, launch?.value ?: TextFieldValue(StyledTexts.EMPTY, 0L, null), sink)
            onSession(session, true)
            try {
                awaitCancellation()
            } finally {
                onSession(session, false)
            }
        }
    }
}
