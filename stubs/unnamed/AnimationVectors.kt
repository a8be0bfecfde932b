// Stand-in for Compose's animation vectors (AnimationVector1D/2D/4D) and the boxed IntOffset/IntSize that the vector converters of TypeConverters map.
package unnamed

class AnimVector1(@JvmField var value: Float) : AnimVector() {
    override fun size() = 1
    override fun component(index: Int) = if (index == 0) value else 0f
    override fun setComponent(value: Float, index: Int) {
        if (index == 0) this.value = value
    }
    override fun newInstance(): AnimVector = AnimVector1(0f)
}

class AnimVector2(@JvmField var v1: Float, @JvmField var v2: Float) : AnimVector() {
    override fun size() = 2
    override fun component(index: Int) = when (index) { 0 -> v1; 1 -> v2; else -> 0f }
    override fun setComponent(value: Float, index: Int) {
        when (index) { 0 -> v1 = value; 1 -> v2 = value }
    }
    override fun newInstance(): AnimVector = AnimVector2(0f, 0f)
}

class AnimVector4(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float) : AnimVector() {
    override fun size() = 4
    override fun component(index: Int) = when (index) { 0 -> v1; 1 -> v2; 2 -> v3; 3 -> v4; else -> 0f }
    override fun setComponent(value: Float, index: Int) {
        when (index) { 0 -> v1 = value; 1 -> v2 = value; 2 -> v3 = value; 3 -> v4 = value }
    }
    override fun newInstance(): AnimVector = AnimVector4(0f, 0f, 0f, 0f)
}

/** An IntOffset: x in the high 32 bits, y in the low. */
data class PackedIntOffset(@JvmField val packedValue: Long)

/** An IntSize: width in the high 32 bits, height in the low. */
data class PackedIntSize(@JvmField val packedValue: Long)
