// Stand-in: the UI library's open-addressed scatter set as its readers scan it: [elements] by slot, [metadata] by group of 8 slots (a byte below 0x80 marks a full slot; the last word ends the table).
package unnamed

class ScatterSetData {
    private val members = LinkedHashSet<Any?>()
    @JvmField var elements: Array<Any?> = arrayOfNulls(8)
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

    fun add(element: Any?): Boolean = members.add(element).also { rebuild() }

    private fun rebuild() {
        val groups = maxOf(1, (members.size + 8) / 8)
        elements = arrayOfNulls(groups * 8)
        metadata = LongArray(groups + 1) { EMPTY_GROUP }
        members.forEachIndexed { index, element ->
            elements[index] = element
            metadata[index shr 3] = metadata[index shr 3] and (0xffL shl ((index and 7) * 8)).inv()
        }
    }

    private companion object {
        const val EMPTY_GROUP = -9187201950435737472L
    }
}
