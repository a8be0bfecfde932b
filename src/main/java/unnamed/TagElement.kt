/*
 * Describes a Compose modifier element that carries a string tag into a TagNode. Elements with
 * equal tags compare equal, so an update only comes with a new tag.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class TagElement(val tag: String) : ModifierNodeElement<TagNode>() {
    override fun create(): TagNode = TagNode().also { it.tag = tag }
    override fun update(node: TagNode) { node.tag = tag }
    override fun equals(other: Any?) = other is TagElement && other.tag == tag
    override fun hashCode() = tag.hashCode()
}
