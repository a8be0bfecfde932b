// Stand-in for the UI library's animated offset target: its current value (a PackedOffset) and the value it takes at once.
package unnamed

interface OffsetAnimation {
    fun current(): Any?

    fun applyValue(value: PackedOffset)
}
