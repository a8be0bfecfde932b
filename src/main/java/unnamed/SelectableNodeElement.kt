/*
 * Creates a SelectableClickNode from its seven properties and later pushes changed properties into
 * the existing node. The selection flag is kept separate from the other click settings. equals and
 * hashCode cover all seven properties.
 */
package unnamed

/** A [NodeElement]-re épülő, kijelölhető és kattintásra reagáló elem. */
private class SelectableNodeElement(
    val selected: Boolean,
    val interactionSource: FlowSource?,
    val indication: Indicator?,
    val focusable: Boolean,
    val hoverable: Boolean,
    val role: SemanticRole?,
    val onClick: () -> Any?,
) : NodeElement<ModifierNode>() {
    override fun create(): ModifierNode = SelectableClickNode(
        interactionSource,
        indication,
        focusable,
        hoverable,
        null,
        role,
        onClick,
    ).also { it.selected = selected }

    /**
     * Semantics are invalidated only when the selection flag actually changes. The remaining
     * properties are passed on every update, with the same null fifth argument used in create.
     */
    override fun update(node: ModifierNode) {
        val selectableNode = node as SelectableClickNode
        if (selectableNode.selected != selected) {
            selectableNode.selected = selected
            SemanticsUpdates.invalidate(selectableNode)
        }
        selectableNode.update(
            interactionSource,
            indication,
            focusable,
            hoverable,
            null,
            role,
            onClick,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || SelectableNodeElement::class.java != other.javaClass) return false
        other as SelectableNodeElement
        // onClick is compared by reference, so a new lambda instance makes two elements unequal
        // even if it behaves the same.
        return selected == other.selected &&
            interactionSource == other.interactionSource &&
            indication == other.indication &&
            focusable == other.focusable &&
            hoverable == other.hoverable &&
            role == other.role &&
            onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + focusable.hashCode()
        result = 31 * result + hoverable.hashCode()
        // role contributes through role.value, and a null role contributes 0.
        result = 31 * result + (if (role != null) role.value.hashCode() else 0)
        return 31 * result + onClick.hashCode()
    }
}
