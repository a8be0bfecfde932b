// Stand-in for the UI library's node of a surface's background element: it holds the shape and the background kind the element hands it.
package unnamed

class SimpleNode : ModifierNode() {
    @JvmField
    var owner: ShapeType? = null

    @JvmField
    var nodeKey: NodeKey? = null
}
