// Stand-in for a lazy list's item measurer (the lazy layout's measure function built with the current density and layout info).
// As with MeasurePolicy, nothing is measured in this stand-in: invoked with a scope and constraints it gives no result.
package unnamed

class ItemMeasurer(@JvmField val density: DensityValue, @JvmField val info: ItemLayoutInfo) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, constraints: Any?): Any? = null
}
