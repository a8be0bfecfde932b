// Stand-in for the UI library's DrawModifierNode: a node that draws into its content scope (the stand-in renders nothing, so nothing calls it).
package unnamed

interface DrawNode {
    fun NodeDrawScope.drawRipple() {
    }

    /** Draws the node; by default only what it wraps. */
    fun draw(contentScope: DrawContentScope) {
        contentScope.drawContent()
    }

    /** Draws the node into a layout node's draw scope; by default only what it wraps. */
    fun draw(scope: PaintScope) {
        scope.drawContent()
    }
}
