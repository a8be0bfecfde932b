// Stand-in for the comparator of ranges by their start (kind 9), as a sortedWith takes it.
package unnamed

class StartComparator(@JvmField val kind: Int) : Comparator<SpanRange<*>> {
    override fun compare(a: SpanRange<*>, b: SpanRange<*>): Int = a.start.compareTo(b.start)
}
