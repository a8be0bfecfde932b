// Stand-ins for androidx.activity's pieces as the tree names them: the activity and the back dispatcher that takes the
// activity's back-invoked dispatcher when the activity is created (LifecycleDispatchObserver's kind 0), and the
// result launcher (ComposeHelpers.ActivityLauncher) under the name the Kotlin callers give it.
package unnamed

import android.window.OnBackInvokedDispatcher

/** The activity whose back-invoked dispatcher the back navigator takes. */
typealias HostActivity = androidx.activity.ComponentActivity

/** The back dispatcher: from API 33 the back presses come through the activity's back-invoked dispatcher. */
class BackNavigator {
    @Volatile
    var invokedDispatcher: OnBackInvokedDispatcher? = null
        private set

    fun attachDispatcher(dispatcher: OnBackInvokedDispatcher) {
        invokedDispatcher = dispatcher
    }
}

/** The activity-result launcher of the host activity. */
typealias ActivityLauncher = ComposeHelpers.ActivityLauncher
