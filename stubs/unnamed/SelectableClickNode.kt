// Stand-in for the UI library's selectable clickable node: keeps what its element gives it (no pointer input reaches it in the stand-in).
package unnamed

class SelectableClickNode(
    var interactionSource: FlowSource?,
    var indication: Indicator?,
    var focusable: Boolean,
    var hoverable: Boolean,
    var onClickLabel: String?,
    var role: SemanticRole?,
    var onClick: () -> Any?,
) : ModifierNode() {
    var selected = false

    fun update(
        interactionSource: FlowSource?,
        indication: Indicator?,
        focusable: Boolean,
        hoverable: Boolean,
        onClickLabel: String?,
        role: SemanticRole?,
        onClick: () -> Any?,
    ) {
        this.interactionSource = interactionSource
        this.indication = indication
        this.focusable = focusable
        this.hoverable = hoverable
        this.onClickLabel = onClickLabel
        this.role = role
        this.onClick = onClick
    }
}
