// Stand-in for the wallet SDK's launcher helpers merged into this package: a scope that is closed after use, the handler that opens a resolved wallet app, a boxed long.
package unnamed

import android.content.Context
import android.content.pm.ResolveInfo

/** A scope its user closes when done. */
fun interface ClosableScope {
    fun close()
}

/** Opens the wallet app an intent resolved to. */
fun interface ResolveInfoHandler {
    fun invoke(context: Context, resolveInfo: ResolveInfo, isPreferred: Boolean, packageName: String, timeout: LongValue)
}

/** A long value. */
data class LongValue(@JvmField val value: Long)
