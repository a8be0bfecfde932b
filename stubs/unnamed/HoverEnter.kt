// Stand-in for the UI library's hover interaction: a pointer entered the node.
package unnamed

class HoverEnter : UiInteraction
