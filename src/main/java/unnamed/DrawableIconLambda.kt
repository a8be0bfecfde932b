package unnamed

import android.graphics.drawable.Drawable

/** A classification item's leading icon (kinds 0 and 1): its drawable, shown as an icon. */
class DrawableIconLambda(private val drawable: Drawable, private val kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(iconColor: Any?, composer: Any?, changed: Any?): Any? {
        Graphics.icon(null, null, composer as Composer)
        return Unit
    }
}
