// Stand-in for Compose's BringIntoViewSpec: the animation spec a bring-into-view scroll uses, and how far to scroll to show an item (0 when it is fully visible or larger than the container; else the nearer edge).
package unnamed

import kotlin.math.abs

interface InputSpec {
    val animationSpec: Any?

    fun easeValue(offset: Float, size: Float, containerSize: Float): Float {
        val leading = offset
        val trailing = offset + size
        return when {
            leading >= 0f && trailing <= containerSize -> 0f
            leading < 0f && trailing > containerSize -> 0f
            abs(leading) < abs(trailing - containerSize) -> leading
            else -> trailing - containerSize
        }
    }

    /** The default spec: the default scroll distance with no particular animation. */
    object Default : InputSpec {
        override val animationSpec: Any? = null
    }
}

/** LocalBringIntoViewSpec: the spec nodes read; the default one unless a screen provides another. */
@JvmField
val LocalInput: LocalKey = LocalKey("LocalBringIntoViewSpec") { InputSpec.Default }
