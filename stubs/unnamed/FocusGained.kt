// Stand-in for the UI library's focus interaction: the node gained focus.
package unnamed

class FocusGained : UiInteraction
