// Stand-in for the UI library's unfocus interaction: the focus that [origin] began ended.
package unnamed

class FocusLost(@JvmField val origin: FocusGained) : UiInteraction
