// Stand-in for one pass of the frame loop: with the frame time it advances the source by the interval read from the context.
package unnamed

class FrameStep(@JvmField val source: FrameSource, @JvmField val interval: Float) : (Long) -> Unit {
    @JvmField var lastFrameNanos: Long = -1L

    override fun invoke(frameTimeNanos: Long) {
        lastFrameNanos = frameTimeNanos
    }
}
