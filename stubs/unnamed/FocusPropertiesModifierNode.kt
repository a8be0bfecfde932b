// Stand-in for the UI library's FocusPropertiesModifierNode: the node that holds the block setting its focus properties.
package unnamed

class FocusPropertiesModifierNode : ModifierNode() {
    lateinit var scope: FocusPropertiesCallback
}
