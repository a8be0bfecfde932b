// Stand-in for the UI library's press interaction: a press began at the packed position.
package unnamed

class PressStarted(@JvmField val pressPosition: Long) : PressEvent
