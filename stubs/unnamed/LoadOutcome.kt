// Stand-in for a font load's outcome: the loads still pending (null when none) and the result so far.
package unnamed

class LoadOutcome(@JvmField val pending: Any?, @JvmField val result: Any?)
