package unnamed

import kotlin.jvm.internal.Ref

/**
 * The IME's edit callback of a text field (kind 8): while its session is still open, the commands
 * are applied by the field's processor and the new value goes to onValueChange.
 */
class EditCommandLambda(
    private val processor: EditProcessor,
    private val onValueChange: (Any?) -> Any?,
    private val sessionRef: Ref.ObjectRef<InputSession>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(commands: Any?): Any? {
        val session = sessionRef.element
        if (session != null && session.isOpen) {
            onValueChange(processor.apply(commands as List<*>))
        }
        return Unit
    }
}
