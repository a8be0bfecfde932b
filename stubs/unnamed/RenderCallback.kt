// Stand-in for a render callback: told the surface and the pass's payload.
package unnamed

fun interface RenderCallback {
    fun invoke(surface: RenderSurface, payload: RenderPayload?)
}
