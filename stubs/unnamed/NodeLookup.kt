// Stand-in for the lookup of the layout node a modifier node is attached to: nodes are registered when attached.
package unnamed

import java.util.WeakHashMap

object NodeLookup {
    private val owners = WeakHashMap<Any, TreeNode>()

    @JvmStatic
    fun register(node: Any, tree: TreeNode) {
        owners[node] = tree
    }

    @JvmStatic
    fun requireTreeNode(node: Any): TreeNode = owners[node] ?: throw IllegalStateException("Node is not attached to a layout node")
}
