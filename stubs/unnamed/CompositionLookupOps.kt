// Stand-in for the tooling side of a composition lookup (LambdaRunner kind 20): the declaration path of a slot table
// location, and turning each location of it into a resource with the store's format.
package unnamed

object ReconcileOps {
    /**
     * The location and the groups enclosing it, innermost first up to the root: each group record's field 2 is its
     * parent (-1 for the root). Only the first keeps the slot index found.
     */
    @JvmStatic
    fun asDeclaration(reader: CompositionLookup.Reader, group: Int, dataOffset: Int?): List<ObjectLocation> {
        val path = ArrayList<ObjectLocation>()
        val groups = reader.groups
        var g = group
        var offset = dataOffset
        while (g >= 0 && g < reader.groupCount) {
            path.add(ObjectLocation(g, offset))
            offset = null
            val parent = groups[g * 5 + 2]
            // a parent always comes before its children
            if (parent >= g) break
            g = parent
        }
        return path
    }
}

/** Each location turned into a resource by [format] (the store's initial format, a function of a location). */
@Suppress("UNCHECKED_CAST")
fun collectResources(locations: List<ObjectLocation>, format: Any?): List<Any?> =
    locations.map { (format as (ObjectLocation) -> Any?).invoke(it) }
