// Stand-in: Compose's MeasureScope: c0() whether this is a lookahead pass, K() the layout it reports.
package unnamed

interface MeasureScope {
    fun c0(): Boolean

    fun K(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): mv3
}
