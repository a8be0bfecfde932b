// Stand-in for the UI library's layout defaults: a layout that reports no alignment lines passes this empty map.
package unnamed

object LayoutDefaults {
    @JvmField
    val alignmentLines: Map<Any?, Int> = emptyMap()
}
