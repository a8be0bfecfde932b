// Stand-in for Compose's TextInputService: the platform input it starts sessions on and the session that is current.
package unnamed

import java.util.concurrent.atomic.AtomicReference

class InputServiceHolder(@JvmField val platformInput: PlatformInput) {
    @JvmField val currentSession = AtomicReference<InputSession?>(null)

    /** Compose's PlatformTextInputService: starts the IME on a value with its options and callbacks. */
    interface PlatformInput {
        fun startInput(value: EditorValue, options: ImeConfig, onEditCommand: (Any?) -> Any?, onImeAction: Any?)
    }
}
