// Stand-in: Compose's LayoutModifierNode under its obfuscated name: c() measures the child (N0: the lookahead is invalidated).
package unnamed

interface sd3 {
    fun N0() {
    }

    fun c(scope: MeasureScope, measurable: Measurable, constraints: Long): mv3
}
