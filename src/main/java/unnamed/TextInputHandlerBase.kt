// Stand-in for Compose's LegacyPlatformTextInputServiceAdapter (a PlatformTextInputService): the text input modifier
// node it launches input sessions on, and the service calls a text field makes (start/stop input, dispose, the layout
// and cursor state, a new value, a moved focus rectangle).
// Kept beside its subclass in src, not in stubs: its signatures name TaggedInvoker, which does not compile yet.
package unnamed

abstract class TextInputHandlerBase {
    /** The text input node sessions run on; null while no text field is registered. */
    @JvmField var node: InputModifierNode? = null

    abstract fun startInput(value: TextFieldValue, imeOptions: ImeConfig, editProcessor: TaggedCallback, inputCommandProcessorHolder: SessionCallback)

    abstract fun stopInput()

    abstract fun dispose()

    abstract fun updateState(
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        editProcessor: EditProcessor,
        inputCallback: TaggedInvoker,
        focusedRect: Rect2,
        compositionCursorRect: Rect2,
    )

    abstract fun onInputUpdated(old: TextFieldValue?, new: TextFieldValue)

    abstract fun onRectChanged(rect: Rect2)
}
