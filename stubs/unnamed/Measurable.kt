// Stand-in: Compose's Measurable: u measures it under constraints to a placeable (LayoutMeasure).
package unnamed

interface Measurable {
    fun u(constraints: Long): LayoutMeasure
}
