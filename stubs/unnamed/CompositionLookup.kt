// Stand-in for the tooling lookup over a composition's data: its store (the slot table, the initial format and the factory's name).
package unnamed

interface CompositionLookup {
    val data: Data

    interface Data {
        val tree: Table
        val factoryName: String?

        fun initialFormat(): Any?
    }

    /** The composition's slot table: its group count and a reader over it. */
    interface Table {
        val groupsSize: Int

        fun openReader(): Reader
    }

    /** A reader of the slot table: groups as 5-int records, their nodes and slots. */
    interface Reader {
        val groups: IntArray
        val groupCount: Int
        val slotsSize: Int

        fun isNode(group: Int): Boolean

        fun node(group: Int): Any?

        fun slot(group: Int, index: Int): Any?

        fun close()
    }
}

/** The first slot index of [group] in the slot table's group records (field 4 of the 5 ints of a group). */
fun slotAnchor(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
