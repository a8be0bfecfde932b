// Stand-in for the UI library's LayoutNode as the focus traversal walks it: its parent and its modifier chain (the
// head carries the kinds of all its nodes, the tail is where an upward walk starts); invalidate marks it for a new pass.
package unnamed

open class TreeNode(private val parent: TreeNode?, @JvmField val chain: Chain) {
    @JvmField
    var invalidated: Boolean = false

    fun parent(): TreeNode? = parent

    open fun invalidate() {
        invalidated = true
    }

    class Chain(@JvmField val head: Head, @JvmField val tail: ChainNode?)

    class Head(@JvmField var childKinds: Int)
}
