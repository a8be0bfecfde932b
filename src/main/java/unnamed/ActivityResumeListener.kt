/*
 * Launches a ResumeTask on the country graph repository's scope every time any activity in the
 * application resumes; all other lifecycle callbacks do nothing.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.launch

class ActivityResumeListener(
        val countryGraph: CountryGraphRepository
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Each resume starts a separate coroutine, and no earlier task is cancelled here.
        countryGraph.scope.launch(block = ResumeTask(countryGraph))
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
