// Stand-in for androidx.activity's default dark-mode detection of a system bar style.
package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Whether the resources' configuration is in night mode. */
fun isNightMode(resources: Resources): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
