// Stand-in for the UI library's interaction events that end an interaction ([DurationOn]: it ended, [DurationOff]: it was cancelled).
package unnamed

interface DurationEvent

class DurationOn(@JvmField val start: DurationValue) : DurationEvent

class DurationOff(@JvmField val start: DurationValue) : DurationEvent
