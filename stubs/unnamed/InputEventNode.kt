// Stand-in for the UI library's pointer input node with lifecycle callbacks: it takes each pointer event per pass and hears when its host stops or is destroyed.
package unnamed

interface InputEventNode {
    fun onStop()

    fun onDestroy()

    fun dispatchEvent(event: ItemsResult, pass: LifecyclePhase, pointerEvent: Long)
}
