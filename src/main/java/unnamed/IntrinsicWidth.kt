package unnamed

/**
 * The multi-paragraph text's intrinsic widths, computed lazily from its paragraphs (Holder.fifth):
 * kind 0 the min intrinsic width, kind 1 the max, each the largest over the paragraphs.
 */
class IntrinsicWidth(private val holder: Holder, private val kind: Int) : () -> Float {
    override fun invoke(): Float {
        val infos = holder.fifth as List<ParagraphInfo>
        var width = 0f
        for (info in infos) {
            val w: Float = if (kind == 0) info.measure.minIntrinsicWidth else info.measure.maxIntrinsicWidth
            if (w > width) {
                width = w
            }
        }
        return width
    }
}
