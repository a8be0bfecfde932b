// Stand-in: Compose's Measurable under its obfuscated name: u measures it under constraints to a placeable (LayoutMeasure).
package unnamed

interface hv3 {
    fun u(constraints: Long): LayoutMeasure
}
