// Stand-in for the UI library's cancel interaction: the press [origin] ended without a release.
package unnamed

class PressCancelled(@JvmField val origin: PressStarted) : PressEvent
