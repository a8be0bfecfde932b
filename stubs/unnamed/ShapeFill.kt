// Stand-in for the draw of a shape's outline: its colour (packed), stroke width, the outline, style and effect, plain data.
package unnamed

class ShapeFill(
    @JvmField val color: Long,
    @JvmField val width: Float,
    @JvmField val outline: Any?,
    @JvmField val style: OutlineStyle,
    @JvmField val effect: OutlineEffect,
)
