package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

object Utils {
    /** The platform this copy registers as: a TV when the system runs in television mode or offers leanback. */
    @JvmStatic
    fun fromContext(context: Context): AppToken {
        val mode = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
        val tv = mode == Configuration.UI_MODE_TYPE_TELEVISION ||
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
        return if (tv) AppToken.ANDROID_TV else AppToken.ANDROID
    }
}
