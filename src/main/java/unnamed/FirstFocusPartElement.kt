/*
 * Modifier element that creates a FirstFocusPartNode and updates nothing.
 */
package unnamed

internal data object FirstFocusPartElement : ModifierNodeElement<FirstFocusPartNode>() {
    override fun create() = FirstFocusPartNode()

    override fun update(node: FirstFocusPartNode) {}
}
