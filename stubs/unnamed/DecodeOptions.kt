// Stand-in for coil's Options: what a decode is asked for (context, bitmap config, size, scale, inexact size and RGB_565 allowed, headers, tags, parameters and the three cache policies).
package unnamed

import android.content.Context
import android.graphics.Bitmap

class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val size: Any?,
    @JvmField val scale: ScaleMode,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val headers: Any?,
    @JvmField val tags: Any?,
    @JvmField val parameters: Any?,
    @JvmField val memoryCachePolicy: CacheRule,
    @JvmField val diskCachePolicy: CacheRule,
    @JvmField val networkCachePolicy: CacheRule,
)
