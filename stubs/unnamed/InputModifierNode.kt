// Stand-in for Compose's PlatformTextInputModifierNode: a modifier node that can start a text input session through its owner.
package unnamed

abstract class InputModifierNode : ModifierNode()
