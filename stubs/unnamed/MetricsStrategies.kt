// Stand-ins for androidx.window's WindowMetricsCalculator strategies by API level: the current window's bounds in pixels (API 30+ from the window manager's current metrics, older from the display's real size).
package unnamed

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.WindowManager

/** What a strategy computes: the window's bounds. */
class ComputedWindowMetrics(private val rect: Rect) {
    fun bounds(): Rect = rect
}

class Api34MetricsStrategy : MetricsStrategy {
    override fun compute(context: Context, density: Any?): ComputedWindowMetrics = Api30MetricsStrategy.instance.compute(context, density)

    companion object {
        @JvmField val instance = Api34MetricsStrategy()
    }
}

class Api30MetricsStrategy : MetricsStrategy {
    override fun compute(context: Context, density: Any?): ComputedWindowMetrics {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        if (Build.VERSION.SDK_INT >= 30) {
            return ComputedWindowMetrics(Rect(manager.currentWindowMetrics.bounds))
        }
        return LegacyMetricsStrategy.instance.compute(context, density)
    }

    companion object {
        @JvmField val instance = Api30MetricsStrategy()
    }
}

class LegacyMetricsStrategy : MetricsStrategy {
    @Suppress("DEPRECATION")
    override fun compute(context: Context, density: Any?): ComputedWindowMetrics {
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        manager.defaultDisplay.getRealSize(size)
        return ComputedWindowMetrics(Rect(0, 0, size.x, size.y))
    }

    companion object {
        @JvmField val instance = LegacyMetricsStrategy()
    }
}

/** What every strategy does (androidx.window's WindowMetricsCalculator): the window's bounds for a context. */
interface MetricsStrategy {
    fun compute(context: Context, density: Any?): ComputedWindowMetrics
}
