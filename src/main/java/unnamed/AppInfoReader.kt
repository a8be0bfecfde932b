package unnamed

import android.content.Context
import android.os.Build

/** The app's build as the package manager gives it. */
object AppInfoReader {
    @JvmStatic
    fun read(context: Context): AppInfo {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
        return AppInfo(code)
    }
}
