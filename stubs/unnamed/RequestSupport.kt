// Stand-in for coil's request helpers (Requests.kt): whether a request may decode at an inexact size, and a drawable by resource id.
package unnamed

import android.graphics.drawable.Drawable

object RequestSupport {
    /** The stand-in request has no exact-size precision nor target view, so coil's AUTOMATIC rule allows an inexact size. */
    @JvmStatic
    fun allowInexactSize(request: ImageRequestData): Boolean = true

    /** The drawable [resId] names in the request's context; none for 0. */
    @JvmStatic
    fun drawable(request: ImageRequestData, resId: Int): Drawable? = if (resId == 0) null else request.context.getDrawable(resId)
}
