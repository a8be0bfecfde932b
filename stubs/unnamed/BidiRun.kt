// Stand-in for a bidi run of a text line (Compose's BidiRun): its start and end offsets and whether it runs right to left.
package unnamed

class BidiRun(@JvmField val start: Int, @JvmField val end: Int, @JvmField val isRtl: Boolean)
