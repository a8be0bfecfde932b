// Stand-in for the UI runtime's SlotTableGroup: one group of a slot table as its group iterator (EntryIterator) hands it
// out, with the table's version at the time.
package unnamed

class GroupEntry(@JvmField val table: GroupTable, @JvmField val group: Int, @JvmField val version: Int)
