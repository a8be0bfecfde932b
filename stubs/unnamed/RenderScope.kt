// Stand-in for a render pass's scope: its context (the surface and the payload).
package unnamed

interface RenderScope {
    fun getRenderContext(): Context

    class Context(private val surface: RenderSurface, @JvmField val payload: Any?) {
        fun getSurface(): RenderSurface = surface
    }
}
