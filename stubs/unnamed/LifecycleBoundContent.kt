// Stand-in for Compose's WrappedComposition: content bound to a view's lifecycle; the latest content, the lifecycle it observes once attached, and the composition it sets the content on.
package unnamed

import androidx.lifecycle.LifecycleObserver

class LifecycleBoundContent(@JvmField val inner: Target) : LifecycleObserver {
    @JvmField var disposed: Boolean = false
    @JvmField var lastContent: ComposableBlock? = null
    @JvmField var lifecycle: Any? = null

    /** What the content is composed into. */
    fun interface Target {
        fun setContent(content: ComposableBlock)
    }
}
