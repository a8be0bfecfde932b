/*
 * Creates InputFocusNode instances with no view and, on update, releases any view the node holds
 * before clearing it.
 */
package unnamed

internal class InputFocusElement() : ModifierNodeElement<InputFocusNode>() {
  override fun create(): InputFocusNode {
    val node = InputFocusNode()
    node.view = null
    return node
  }

  override fun update(node: InputFocusNode) {
    val view = node.view
    if (view != null) node.releaseView(view)

    node.view = null

    node.view = null
  }

  /**
   * Every instance equals every other, which matches hashCode always returning 0.
   */
  override fun equals(other: Any?) = other === this || other is InputFocusElement

  override fun hashCode() = 0
}
