// Stand-in for the comparator of ranges by their start (kind 9), as a sortedWith takes it.
package unnamed

class StartComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as SpanRange<*>).start.compareTo((b as SpanRange<*>).start)
}
