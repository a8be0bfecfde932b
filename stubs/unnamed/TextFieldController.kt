// Stand-in for a text field's controller (the legacy text field state): focus, its edit processor and callbacks, and the open input session.
package unnamed

class TextFieldController(
    @JvmField val processor: EditProcessor,
    @JvmField val onValueChange: (Any?) -> Any?,
    @JvmField val onImeAction: Any?,
) {
    @JvmField
    var focused: Boolean = false

    @JvmField
    var inputSession: InputSession? = null

    fun hasFocus(): Boolean = focused
}
