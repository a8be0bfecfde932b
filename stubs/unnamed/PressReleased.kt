// Stand-in for the UI library's release interaction: the press [origin] ended with a release.
package unnamed

class PressReleased(@JvmField val origin: PressStarted) : PressEvent
