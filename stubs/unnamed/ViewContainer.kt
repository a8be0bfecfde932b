// Stand-in for a container of a platform view whose window size is read.
package unnamed

import android.view.View

class ViewContainer(@JvmField val view: View)
