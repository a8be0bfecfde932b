// Stand-in for Compose's AnimationVector: a vector of 1 to 4 float components that animations work on per dimension.
package unnamed

abstract class AnimVector {
    abstract fun size(): Int

    abstract fun component(index: Int): Float

    abstract fun setComponent(value: Float, index: Int)

    /** A vector of the same size with every component 0. */
    abstract fun newInstance(): AnimVector
}
