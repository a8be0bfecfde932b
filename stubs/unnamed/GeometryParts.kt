// Stand-ins for the UI library's geometry and canvas helpers as text drawing uses them: a rect from a packed offset and
// size (floats: x/width high, y/height low), clipping a canvas to a rect (an Android canvas clips; the stand-in's own
// canvas records nothing), and the default draw style (fill).
package unnamed

import android.graphics.Canvas

object GeometryFactory {
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect2 {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect2(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}

object DrawCanvas {
    @JvmStatic
    fun clipRect(canvas: Any?, bounds: Rect2) {
        (canvas as? Canvas)?.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }
}

/** The fill draw style; DEFAULT is the one text is drawn with unless a stroke is given. */
class FillStyle private constructor() {
    companion object {
        @JvmField
        val DEFAULT = FillStyle()
    }
}
