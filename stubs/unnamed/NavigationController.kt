// Stand-in for the navigation library's NavController as a navigate step uses it: the back stack the entries go on.
package unnamed

import android.os.Bundle

open class NavigationController {
    @JvmField
    val backStack: MutableList<Any?> = ArrayList()

    /** Puts the entry for destination (with its arguments) on the back stack, after the entries it brings along. */
    open fun addEntry(destination: ClassEntry, arguments: Bundle?, entry: Any?, restored: List<Any?>) {
        backStack.addAll(restored)
        backStack.add(entry)
    }
}
