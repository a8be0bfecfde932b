// Stand-in for a list state value: the items of one group, replaced as a whole on each emission.
package unnamed

/** A group of list items. */
interface ItemGroup

class GroupedItems(@JvmField val group: ItemGroup, @JvmField val items: List<*>)
