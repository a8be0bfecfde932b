// Stand-in for coil's ImageRequest as its decode options are made: context, bitmap config, hardware and RGB_565 allowed, scale, headers, tags, parameters, the three cache policies and the fallback drawable.
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ImageRequestData(
    @JvmField val context: Context,
    @JvmField val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowRgb565: Boolean = false,
    @JvmField val scale: ScaleMode = ScaleMode.FIT,
    @JvmField val headers: Any? = null,
    @JvmField val tags: Any? = null,
    @JvmField val parameters: Any? = null,
    @JvmField val memoryCachePolicy: CacheRule = CacheRule.ENABLED,
    @JvmField val diskCachePolicy: CacheRule = CacheRule.ENABLED,
    @JvmField val networkCachePolicy: CacheRule = CacheRule.ENABLED,
    @JvmField val fallbackResId: Int = 0,
)
