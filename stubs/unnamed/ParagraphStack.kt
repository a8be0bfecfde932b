// Stand-in for the UI text library's MultiParagraph as a text field paints it: the measured paragraphs with their
// text; x offsets are measured with a platform paint, and painting draws the text on the canvas's platform canvas (the
// stand-in's canvases have none, so nothing is drawn there).
package unnamed

import android.graphics.Paint

class ParagraphStack(@JvmField val metrics: SessionMetrics, @JvmField val text: CharSequence) {
    private val measurePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The x offset of the character at [index] (clamped to the text). */
    fun offsetOf(index: Int): Float = measurePaint.measureText(text, 0, index.coerceIn(0, text.length))

    private fun draw(canvas: ResultEvent, paint: Paint) {
        val target = canvas.nativeCanvas ?: return
        target.drawText(text, 0, text.length, 0f, -paint.ascent(), paint)
    }

    companion object {
        /** paint(canvas, brush, alpha, shadow, decoration, drawStyle): a brush's colour (when solid) at [alpha]. */
        @JvmStatic
        fun paintWithBrush(paragraphs: ParagraphStack, canvas: ResultEvent, brush: Any?, alpha: Float, shadow: Any?, decoration: Any?, drawStyle: Any?) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            if (brush is android.graphics.Shader) paint.shader = brush
            paint.alpha = Math.round(alpha.coerceIn(0f, 1f) * 255f)
            paragraphs.draw(canvas, paint)
        }

        /** paint(canvas, color, shadow, decoration, drawStyle) with a packed colour. */
        @JvmStatic
        fun paintWithColor(paragraphs: ParagraphStack, canvas: ResultEvent, color: Long, shadow: Any?, decoration: Any?, drawStyle: Any?) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = (color ushr 32).toInt()
            paragraphs.draw(canvas, paint)
        }
    }
}
