// Stand-in for Compose UI's accessibility delegate of a compose view (AndroidComposeViewAccessibilityDelegateCompat):
// the semantics nodes it currently knows by id, the accessibility- and input-focused nodes' infos, and the scrolls it
// reports to accessibility services once a subtree change is sent. The stand-in UI builds no semantics tree, so the
// node map stays empty until a node is put into it.
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

class AccessibilityBridge(@JvmField val view: View) {
    /** A semantics node: its id and the layout node it belongs to (null once that node is gone). */
    class Node(@JvmField val id: Int, @JvmField val layoutNode: Any?)

    /** A node as the delegate keeps it, with its bounds in the view. */
    class NodeEntry(@JvmField val node: Node, @JvmField val bounds: Rect)

    /** The info of a node given to an accessibility service. */
    class NodeInfoWrapper(@JvmField val nodeInfo: AccessibilityNodeInfo)

    /** The id of the root semantics node, which accessibility sees as the host view. */
    @JvmField var rootId = 1

    @JvmField val nodes = HashMap<Int, NodeEntry>()

    @JvmField var accessibilityFocusedId = Int.MIN_VALUE
    @JvmField var accessibilityFocusedInfo: NodeInfoWrapper? = null
    @JvmField var inputFocusedId = Int.MIN_VALUE
    @JvmField var inputFocusedInfo: NodeInfoWrapper? = null

    @JvmField val pendingHorizontalScrolls = HashMap<Int, ScrollObservation.Range>()
    @JvmField val pendingVerticalScrolls = HashMap<Int, ScrollObservation.Range>()

    /** Layout nodes whose subtree changed, to be reported on the next send. */
    @JvmField val subtreeChanged = LinkedHashSet<Any>()

    fun toVirtualViewId(id: Int): Int = if (id == rootId) View.NO_ID else id

    fun currentNodes(): Map<Int, NodeEntry> = nodes

    /** [entry]'s bounds on the screen: its bounds in the view moved by the view's place on the screen. */
    fun boundsInScreen(entry: NodeEntry): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(entry.bounds).apply { offset(location[0], location[1]) }
    }

    fun scheduleSubtreeChange(layoutNode: Any) {
        subtreeChanged.add(layoutNode)
    }
}
