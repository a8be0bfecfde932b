/*
 * Tracks a packed x/y offset along one orientation and starts an animation when the offset shrinks
 * along that axis while the anchor rectangle sits within half a unit of its eased position.
 * onOffsetChanged is the entry point: it stores the offset, measures the drop against the previous
 * value, tests the anchor through isNearAnchor and computeOffsetCoordinate, and calls
 * launchAnimation. onOffsetChanged starts nothing while isAnimating or animationRunning is set.
 * computeAnimatedOffset separately picks an anchor from the pointer history and eases a given
 * position against it.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class SwipeController(
    orientation: Orientation,
    bounds: Project,
    isReversed: Boolean,
    easing: InputSpec?,
    anchorProvider: () -> Rect2?
) : ModifierNode(), Swipeable, OffsetObserver {
    /**
     * Chooses which packed half every method reads: Vertical uses the low 32 bits (y) and
     * Horizontal uses the high 32 bits (x).
     */
    var _orientation = orientation
    val _bounds = bounds
    var _isReversed = isReversed
    var _easing = easing
    val anchorProvider = anchorProvider

    /**
     * Set by onOffsetChanged just before launchAnimation; while it is true, computeAnimatedOffset
     * may fall back to anchorProvider.
     */
    var isAnimating = false
    var animationRunning = false

    val pointerHistory = PointerHistory()

    // Packed offset: x in the high 32 bits, y in the low 32 bits; -1 means not set yet.
    var offset: Long = -1

    override fun isDismissible(): Boolean = false

    /**
     * Moving from newest to oldest, each non-null bounds whose axis size is not larger than the
     * current origin's axis value replaces the anchor, so the oldest fitting one in that run wins.
     * The first oversized bounds ends the walk and is used only if nothing fit before it. Example,
     * vertical: with an origin y of 200, a newest bounds of height 300 is taken and the walk
     * stops.
     */
    fun computeAnimatedOffset(origin: Input, position: Long): Float {
        val currentOffset = offset
        val requests = pointerHistory.requests
        var index = requests.size - 1
        val content = requests.content
        var anchor: Rect2? = null
        if (index < content.size) {
            // Walk the requests from the newest one and stop at the first that no longer fits.
            while (index >= 0) {
                val candidate = (content[index] as AnchorRequest).bounds()
                if (candidate != null) {
                    val candidateSize = candidate.size
                    val containerSize = UiUtils.toFloatPair(currentOrigin)
                    val compare = when (_orientation) {
                        Orientation.Vertical ->
                            Float.fromBits((candidateSize and 0xffffffffL).toInt())
                                .compareTo(Float.fromBits((containerSize and 0xffffffffL).toInt()))

                        Orientation.Horizontal ->
                            Float.fromBits((candidateSize shr 32).toInt())
                                .compareTo(Float.fromBits((containerSize shr 32).toInt()))
                    }
                    if (compare > 0) {
                        if (anchor == null) {
                            anchor = candidate
                        }
                        break
                    }
                    anchor = candidate
                }
                index--
            }
        }
        if (anchor == null) {
            // The elvis returns 0f from the whole method when neither the history nor the provider
            // yields an anchor.
            anchor = (if (isAnimating) anchorProvider() else null) ?: return 0f
        }
        // Eases from the anchor's top (or left) minus the position's axis coordinate, over the
        // span popupHeight - top (or popupWidth - left), with the stored offset's axis float as
        // the last input.
        val offsetCoords = UiUtils.toFloatPair(currentOffset)
        return when (_orientation) {
            Orientation.Vertical -> {
                val top = anchor.popupY
                origin.easeValue(
                    top - (position and 0xffffffffL).toInt(),
                    anchor.popupHeight - top,
                    Float.fromBits((offsetCoords and 0xffffffffL).toInt())
                )
            }

            Orientation.Horizontal -> {
                val left = anchor.popupX
                origin.easeValue(
                    left - (position shr 32).toInt(),
                    anchor.popupWidth - left,
                    Float.fromBits((offsetCoords shr 32).toInt())
                )
            }
        }
    }

    /**
     * An unset offset of -1 reads as 0, so the first change is measured against 0.
     */
    val currentOrigin: Long get() = offset.takeIf { it != -1L } ?: 0L

    /**
     * True when the eased coordinate lies within 0.5 of zero; computeOffsetCoordinate fills only
     * the axis half and leaves the other half 0, so only the axis value can fail the test.
     */
    fun Rect2.isNearAnchor(l: Long = currentOrigin, pox: Long = 0): Boolean {
        val coords = computeOffsetCoordinate(this, l, pox)
        return abs(Float.fromBits((coords shr 32).toInt())) <= .5f &&
            abs(Float.fromBits((coords and 0xffffffffL).toInt())) <= .5f
    }

    /**
     * A running animation only triggers a warning, and a new coroutine is launched anyway.
     * CoroutineStart.UNDISPATCHED runs runAnimation in the caller's thread up to its first
     * suspension.
     */
    fun launchAnimation(finalOffset: Long) {
        val easing = _easing ?: UiUtils.inputFor(this, LocalInput)
        if (animationRunning) {
            Diagnostics.warn("launchAnimation called when previous animation was running")
        }

        val animationScope =
            UpdatableAnimationState((_easing ?: UiUtils.inputFor(this, LocalInput)).animationSpec)

        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            runAnimation(this@SwipeController, animationScope, easing, finalOffset)
        }
    }

    /**
     * Returns the eased float's raw bits packed into the orientation's half of a Long, with the
     * other half zero, so the result is read back the same way as offset.
     */
    fun computeOffsetCoordinate(anchor: Rect2, origin: Long, padding: Long): Long {
        val size = UiUtils.toFloatPair(origin)
        return when (_orientation) {
            Orientation.Vertical -> {
                val easing = _easing ?: UiUtils.inputFor(this, LocalInput)
                val top = anchor.popupY
                easing.easeValue(
                    top - (padding and 0xffffffffL).toInt(),
                    anchor.popupHeight - top,
                    Float.fromBits((size and 0xffffffffL).toInt())
                ).toRawBits().toLong() and 0xffffffffL
            }

            Orientation.Horizontal -> {
                val easing = _easing ?: UiUtils.inputFor(this, LocalInput)
                val left = anchor.popupX
                easing.easeValue(
                    left - (padding shr 32).toInt(),
                    anchor.popupWidth - left,
                    Float.fromBits((size shr 32).toInt())
                ).toRawBits().toLong() shl 32
            }
        }
    }

    /**
     * Only a decrease along the axis acts. Example, vertical: a previous y of 500 and a new y of
     * 420 give compareTo < 0 and an originArg holding 80 in the low bits; with _isReversed the
     * target is 0 instead.
     */
    override fun onOffsetChanged(offset: Long) {
        val orig = currentOrigin
        this.offset = offset
        val compareTo = when (_orientation) {
            Orientation.Vertical ->
                (offset and 0xffffffffL).toInt().compareTo((orig and 0xffffffffL).toInt())
            Orientation.Horizontal -> (offset shr 32).toInt().compareTo((orig shr 32).toInt())
        }
        if (compareTo < 0) {
            val originArg = if (!_isReversed) {
                if (_orientation == Orientation.Vertical) {
                    // the y difference goes into the low 32 bits
                    ((orig and 0xffffffffL).toInt() - (offset and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                } else {
                    ((orig shr 32).toInt() - (offset shr 32).toInt()).toLong() shl 32
                }
            } else {
                0L
            }
            // The anchor must be near at the previous origin and must not already be near when
            // shifted by originArg. The second check's default l is currentOrigin, which already
            // returns the new offset because this.offset was updated above.
            val anchor = anchorProvider()
            if (anchor != null &&
                !animationRunning &&
                !isAnimating &&
                anchor.isNearAnchor(orig)
            ) {
                val droppedTarget =
                    anchor.isNearAnchor(
                        pox = originArg
                    )
                if (!droppedTarget) {
                    isAnimating = true
                    launchAnimation(finalOffset = originArg)
                }
            }
        }
    }
}
