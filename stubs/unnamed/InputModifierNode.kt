// Stand-in for Compose's PlatformTextInputModifierNode: a modifier node that can start a text input session through its owner.
package unnamed

abstract class InputModifierNode : ModifierNode() {
    /** The view the node's owner is hosted in (LocalView), where input sessions open. */
    @JvmField var view: android.view.View? = null
}
