// Stand-ins for the image loader's decoding pieces: the paint a bitmap is redrawn with when rotated or mirrored (filtered),
// a decode's result (the drawable and whether it was sampled below full size), a closable session, a value source, an
// array wrapper and a configured client.
package unnamed

import android.graphics.Paint
import android.graphics.drawable.Drawable

object DecodeUtils {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}

class DecodeResult(@JvmField val drawable: Drawable, @JvmField val isSampled: Boolean)

fun interface ClosableSession {
    fun close()
}

interface CastSource {
    val value: Any?
}

class ArrayWrapper(@JvmField val items: Array<*>)

class ConfiguredClient(@JvmField val config: Any?)
