// Stand-in for the UI library's focus invalidation manager: the focus targets and focus listeners waiting to be told the new focus state (ActionLambda kind 12 sends it).
package unnamed

class FocusInvalidator(@JvmField val owner: FocusOwnerState) {
    @JvmField val targets: MutableSet<Any?> = HashSet()
    @JvmField val listeners = ListenerSet()
    @JvmField var pending = false

    /**
     * The waiting listeners as an open-addressed set reads them: [elements] by slot and [metadata] by
     * group of 8 slots (a byte below 0x80 marks a full slot; the last word ends the table).
     */
    class ListenerSet {
        private val members = LinkedHashSet<Any?>()
        @JvmField var elements: Array<Any?> = arrayOfNulls(8)
        @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)

        fun add(element: Any?): Boolean = members.add(element).also { rebuild() }

        fun contains(element: Any?): Boolean = element in members

        fun remove(element: Any?): Boolean = members.remove(element).also { rebuild() }

        fun clear() {
            members.clear()
            rebuild()
        }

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
}
