/*
 * Describes an element by three values: create builds a CompositeKeyNode holding them and update
 * copies them into an existing one. Keys are equal when primary and secondary are equal and kind
 * is the same object.
 */
package unnamed

internal class CompositeKey(
    public final val primary: ElementState,
    public final val secondary: ElementConfig,
    public final val kind: ElementKind,
) : NodeElement<ElementNode>() {
    public override fun equals(other: Any?): Boolean = this === other || (other is CompositeKey &&
        primary == other.primary && secondary == other.secondary && kind === other.kind)

    public override fun create(): ElementNode = CompositeKeyNode().apply {
        primary = this@CompositeKey.primary
        secondary = this@CompositeKey.secondary
        kind = this@CompositeKey.kind
    }

    public override fun update(node: ElementNode) {
        // Any node not made as a CompositeKeyNode makes this cast throw.
        val keyNode = node as CompositeKeyNode
        keyNode.primary = primary
        keyNode.secondary = secondary
        keyNode.kind = kind
    }

    public override fun hashCode(): Int = (31 * (31 * primary.hashCode() + secondary.hashCode()) + 1237) * 31 + kind.hashCode()
}
