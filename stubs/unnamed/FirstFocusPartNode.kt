// Stand-in for the UI library's node of the first-focus-part element (there is no focus owner in the stand-in, so it holds nothing).
package unnamed

class FirstFocusPartNode : ModifierNode()
