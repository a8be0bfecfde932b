// Stand-in for the text library's ParagraphIntrinsics: what one paragraph is measured from. The stand-in lays no
// text out, so a measure never goes stale except when it is marked so.
package unnamed

class ParagraphMeasure(
    @JvmField val text: String,
    @JvmField val style: Any?,
    @JvmField val spans: List<*>,
    @JvmField val placeholders: List<*>,
    @JvmField val fontResolver: Any?,
    @JvmField val density: Any?,
    @JvmField val enabled: Boolean,
) {
    @JvmField
    var stale: Boolean = false

    fun needsRemeasure(): Boolean = stale

    /** ParagraphIntrinsics.maxIntrinsicWidth: the widest line of the text laid out without wrapping (platform paint, default size). */
    val maxIntrinsicWidth: Float
        get() = text.split('\n').maxOfOrNull { android.text.Layout.getDesiredWidth(it, android.text.TextPaint()) } ?: 0f

    /** ParagraphIntrinsics.minIntrinsicWidth: the widest single word, the narrowest the text can wrap to. */
    val minIntrinsicWidth: Float
        get() = text.split(' ', '\n', '\t').maxOfOrNull { android.text.Layout.getDesiredWidth(it, android.text.TextPaint()) } ?: 0f
}
