// Stand-in for the target a launch-once node refreshes: refresh() starts its work again.
package unnamed

fun interface LaunchTarget {
    suspend fun refresh()
}

/** Refreshes the node's target while the node is still attached. */
suspend fun launchRefreshIfActive(node: LaunchOnceHandler) {
    if (node.isAttached) {
        node.target.refresh()
    }
}
