// Stand-in for the UI text library's LegacyTextFieldState as a text field's draw block reads it: the current layout
// (a proxy whose value is the layout result), the selection and deletion preview ranges (states of packed text
// ranges), the highlight paint and the selection background colour.
package unnamed

class TextFieldDrawState(@JvmField val selectionBackgroundColor: Long) {
    @JvmField val selectionPreviewRange = MutableStateImpl<TextRangeValue>(TextRangeValue(0L), null)
    @JvmField val deletionPreviewRange = MutableStateImpl<TextRangeValue>(TextRangeValue(0L), null)
    @JvmField val highlightPaint = PaintWrapper()
    @JvmField var layout: LayoutProxy? = null

    fun layoutResult(): LayoutProxy? = layout

    /** TextLayoutResultProxy: the layout result it wraps. */
    class LayoutProxy(@JvmField val value: SessionItem)
}
