// Stand-in for Compose's animation vectors (AnimationVector1D/2D/4D) and the boxed IntOffset/IntSize that the vector converters of TypeConverters map.
package unnamed

class AnimVector1(@JvmField var value: Float)

class AnimVector2(@JvmField var v1: Float, @JvmField var v2: Float)

class AnimVector4(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float)

/** An IntOffset: x in the high 32 bits, y in the low. */
data class PackedIntOffset(@JvmField val packedValue: Long)

/** An IntSize: width in the high 32 bits, height in the low. */
data class PackedIntSize(@JvmField val packedValue: Long)
