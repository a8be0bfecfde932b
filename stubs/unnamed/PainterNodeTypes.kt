// Stand-ins for the node kinds of the UI library that a background painter node (PainterNode) is: a node that says
// whether the library invalidates it by itself when what it read changes (Modifier.Node.shouldAutoInvalidate), and a
// node that adds semantics to its layout (SemanticsModifierNode).
package unnamed

interface MeasureAwareNode {
    fun usesCache(): Boolean
}

interface SemanticsAwareNode {
    fun applySemantics(receiver: ValueConsumer)
}
