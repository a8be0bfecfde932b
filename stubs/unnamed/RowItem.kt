// Stand-in for a row of a paged list: its position, a middle value and the group it belongs to, plain data.
package unnamed

class RowItem(@JvmField val position: Any?, @JvmField val middle: Any?, @JvmField val group: Int?)
