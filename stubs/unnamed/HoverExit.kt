// Stand-in for the UI library's hover-exit interaction: the hover that [origin] began ended.
package unnamed

class HoverExit(@JvmField val origin: HoverEnter) : UiInteraction
