// Stand-in for Compose's AnimationVector1D: an animation vector of one float component, `value`.
package unnamed

class FloatVector(@JvmField var value: Float) : AnimVector() {
    override fun size(): Int = 1

    override fun component(index: Int): Float = if (index == 0) value else 0f

    override fun setComponent(value: Float, index: Int) {
        if (index == 0) this.value = value
    }

    /** AnimationVector1D.set$animation_core_release under the name the callers use. */
    fun setValue(value: Float, index: Int) = setComponent(value, index)

    override fun newInstance(): AnimVector = FloatVector(0f)

    override fun equals(other: Any?): Boolean = other is FloatVector && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "FloatVector($value)"
}
