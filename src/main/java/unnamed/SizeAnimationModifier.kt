/*
 * Measures the child into a square whose side follows an animated width, and places it at a
 * horizontal offset chosen from the centered and right-to-left flags. Each measure pass works out
 * a target width and offset, and launches an AnimateToTarget job for whichever of the two differs
 * from its animation's target. The first pass also records both values in lastWidth and
 * lastOffset.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * Modifier node that animates its size and horizontal offset.
 */
class SizeAnimationModifier :
    ModifierNode(),
    MeasuringNode {
    var eventSource: FlowSource? = null
    var widthAnimatable: AnimatedValue? = null
    var offsetAnimatable: AnimatedValue? = null

    var lookaheadState: NodeState? = null

    var isCentered: Boolean = false
    var isRtl: Boolean = false

    var lastWidth = Float.NaN
    var lastOffset = Float.NaN

    override fun onAttach() {
        coroutineScope.launch(block = NodeTask(this, 7))
    }

    override val isMeasurementApplicable: Boolean = false

    override fun MH.intMeasure(
        measurable: KSplashActivity,
        availableWidth: Long,
    ): MeasureResult {
        val edgeInset = SizeTokens.edgeInset
        // hasContent is false when the child reports zero intrinsic height or zero intrinsic width
        // for the given size, which picks the small size in left-to-right layout.
        val hasContent = measurable.heightFor(ConstraintBits.maxWidth(availableWidth)) != 0 &&
            measurable.widthFor(ConstraintBits.maxHeight(availableWidth)) != 0

        val width = toPx(
            if (isCentered) SizeTokens.centeredSize
            else if (!hasContent && !isRtl) SizeDimens.smallSize
            else SizeDimens.largeSize
        )

        // The running animation decides the measured size while one exists.
        val animated = widthAnimatable
        // With no animation the target width is used directly; either way the float is truncated
        // toward zero by toInt.
        val width4 = (if (animated != null) (animated.currentValue() as Number).toFloat() else width).toInt()
        if (width4 < 0) {
            ArgumentChecks.fail("width and height must be >= 0")
        }

        val placed: MeasuredChild = measurable.measure(ConstraintsFactory.create(width4, width4, width4, width4))

        // The default offset is half of containerHeight minus the target width in dp, so a 48 dp
        // height and a 24 dp width give 12 dp.
        var offset = toPx((SizeDimens.containerHeight - toDp(width)) / 2.0f)

        val boundsMinus = toPx(SizeDimens.containerWidth - SizeDimens.largeSize - SizeDimens.edgePadding)

        if (isCentered) {
            if (isRtl) {
                offset = boundsMinus - toPx(edgeInset)
            } else {
                offset = toPx(edgeInset)
            }
        } else if (isRtl) {
            offset = boundsMinus
        }

        // Comparing with the animation's target rather than its current value keeps a running
        // animation toward the same width from being relaunched on every pass.
        val prevWidth = widthAnimatable?.target?.value as Float?
        if (prevWidth == null || prevWidth != width) {
            coroutineScope.launch(block = AnimateToTarget(this@SizeAnimationModifier, width, 0))
        }

        val prevOffset = offsetAnimatable?.target?.value as Float?
        if (prevOffset == null || prevOffset != offset) {
            coroutineScope.launch(block = AnimateToTarget(this@SizeAnimationModifier, offset, 1))
        }
        // NaN means unset, so these are written only on the first measure pass and never updated
        // afterwards.
        if (lastWidth.isNaN() && lastOffset.isNaN()) {
            lastWidth = width
            lastOffset = offset
        }
        val placeable = PlaceAtOffset(placed, this@SizeAnimationModifier, offset)
        return layout(width4, width4, LayoutDefaults.alignmentLines, placeable)
    }
}
