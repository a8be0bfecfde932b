// Stand-ins for a view that hosts composed content (as the host's detach callback reaches it) and the attach-state
// listener registered on it.
package unnamed

import android.content.Context
import android.view.View

open class HostView(context: Context) : View(context)

interface Listener : View.OnAttachStateChangeListener
