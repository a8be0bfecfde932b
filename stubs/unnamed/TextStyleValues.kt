// Stand-ins for the UI library's small text style values as a pasted span style is rebuilt from them: the font style
// (0 normal, 1 italic), font synthesis flags, baseline shift (a fraction of the font size) and geometric transform
// (horizontal scale and skew).
package unnamed

data class FontStyleValue(@JvmField val value: Int)

data class FontSynthesisValue(@JvmField val value: Int)

data class BaselineShiftValue(@JvmField val multiplier: Float)

data class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float)
