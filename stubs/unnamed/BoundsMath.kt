// Stand-in for the UI library's Rect.roundToIntRect-out: the smallest whole-pixel bounds that hold a rect.
package unnamed

import kotlin.math.ceil
import kotlin.math.floor

object BoundsMath {
    @JvmStatic
    fun roundOut(rect: Rect2): Bounds =
        Bounds(floor(rect.left).toInt(), floor(rect.top).toInt(), ceil(rect.right).toInt(), ceil(rect.bottom).toInt())
}
