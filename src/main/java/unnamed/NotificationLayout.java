/*
 * Lays out notification pieces found by slot id: a glyph on the left, then a text column of title,
 * optional timer and detail, with a summary child covering the whole box. measure finds each child
 * with findChild and measures the glyph first to derive the text width. It then decides whether
 * the timer fits beside the title and aligns baselines into RowMetrics. Finally it clamps the size
 * to the constraints and hands every placeable to NotificationPlacement.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class NotificationLayout implements LayoutPolicy {
    public final float contentSpacing;
    public final AlignmentSpec footerAlignment;

    public NotificationLayout(float contentSpacing, AlignmentSpec footerAlignment) {
        this.contentSpacing = contentSpacing;
        this.footerAlignment = footerAlignment;
    }

    /**
     * Linear scan that returns the first child whose layout id equals the slot, or null when none
     * matches, including for an empty list.
     */
    public static final MeasurableChild findChild(List list, NotificationSlot slot) {
        Object next;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (LayoutIds.getLayoutId((MeasurableChild) next) == slot) {
                break;
            }
        }
        return (MeasurableChild) next;
    }

    @Override // unnamed.LayoutPolicy
    public final LayoutResult measure(LayoutScope scope, List list, long constraints) {
        MeasurableChild glyph = findChild(list, NotificationSlot.Glyph);
        if (glyph == null) {
            Errors.raise("Required value was null.");
            return null;
        }
        MeasuredChild glyphPlaceable = glyph.measureChild(ConstraintsFactory.createDefault(0, 0, 0, 0, 15));
        MeasurableChild title = findChild(list, NotificationSlot.Title);
        if (title == null) {
            Errors.raise("Required value was null.");
            return null;
        }
        MeasurableChild detail = findChild(list, NotificationSlot.Detail);
        if (detail == null) {
            Errors.raise("Required value was null.");
            return null;
        }
        // Fixed gaps of 16 and 12, converted to whole pixels by the scope.
        int glyphGap = scope.roundToPx(16.0f);
        int timerGap = scope.roundToPx(12.0f);
        int titleWidth = title.maxIntrinsicWidth(Integer.MAX_VALUE);
        boolean bounded = ConstraintBits.hasBoundedWidth(constraints);
        int textWidth;
        // With a bounded max width, the text gets what the glyph and gap leave, floored at 0: max
        // 300, glyph 40 and gap 16 give 244.
        if (bounded) {
            textWidth = ConstraintBits.maxWidth(constraints) - glyphPlaceable.width - glyphGap;
            if (textWidth < 0) {
                textWidth = 0;
            }
        } else {
            textWidth = Integer.MAX_VALUE;
        }
        MeasurableChild timer = findChild(list, NotificationSlot.Timer);
        MeasuredChild timerPlaceable = timer != null ? timer.measureChild(ConstraintsFactory.createDefault(0, textWidth, 0, 0, 13)) : null;
        // With unbounded width, the text is sized to the wider of the title row (title plus gap
        // and timer) and the detail's intrinsic width.
        if (!bounded) {
            textWidth = Math.max(titleWidth + (timerPlaceable != null ? timerPlaceable.width + timerGap : 0), detail.maxIntrinsicWidth(Integer.MAX_VALUE));
        }
        // The timer sits on the title row when both fit in the text width.
        boolean timerInline = timerPlaceable != null && titleWidth + timerGap + timerPlaceable.width <= textWidth;
        int titleMaxWidth;
        // For example, title 150, gap 12 and timer 60 need 222, which fits in 244, so the title is
        // capped at 244 - 12 - 60 = 172; otherwise the timer wraps below and the title may use the
        // full width.
        if (timerInline) {
            if (timerPlaceable == null) {
                Errors.raise("Required value was null.");
                return null;
            }
            titleMaxWidth = textWidth - timerGap - timerPlaceable.width;
        } else {
            titleMaxWidth = textWidth;
        }
        MeasuredChild titlePlaceable = title.measureChild(ConstraintsFactory.createDefault(0, titleMaxWidth < 0 ? 0 : titleMaxWidth, 0, 0, 13));
        MeasuredChild detailPlaceable = detail.measureChild(ConstraintsFactory.createDefault(0, textWidth, 0, 0, 13));
        int titleHeight = titlePlaceable.height;
        int titleBaseline = titlePlaceable.alignmentValue(AlignmentLines.firstBaseline);
        // Integer.MIN_VALUE means no baseline was reported, so the bottom edge stands in for it;
        // the timer gets the same fallback.
        if (titleBaseline == Integer.MIN_VALUE) {
            titleBaseline = titlePlaceable.height;
        }
        int detailHeight = detailPlaceable.height;
        Integer timerHeight;
        Integer timerBaseline;
        if (timerPlaceable != null) {
            timerHeight = timerPlaceable.height;
            int baseline = timerPlaceable.alignmentValue(AlignmentLines.firstBaseline);
            timerBaseline = baseline == Integer.MIN_VALUE ? timerPlaceable.height : baseline;
        } else {
            timerHeight = null;
            timerBaseline = null;
        }
        RowMetrics rowMetrics;
        if (timerHeight == null || timerBaseline == null) {
            rowMetrics = new RowMetrics(0, 0, titleHeight, detailHeight + titleHeight);
        } else if (timerInline) {
            int titleOffset = Math.max(0, timerBaseline.intValue() - titleBaseline);
            int timerOffset = Math.max(0, titleBaseline - timerBaseline.intValue());
            int rowHeight = Math.max(titleHeight + titleOffset, timerHeight.intValue() + timerOffset);
            rowMetrics = new RowMetrics(titleOffset, timerOffset, rowHeight, detailHeight + rowHeight);
        } else {
            // When the timer is stacked under the title, its offset is the title height and the
            // row covers both.
            rowMetrics = new RowMetrics(0, titleHeight, timerHeight.intValue() + titleHeight, timerHeight.intValue() + titleHeight + detailHeight);
        }
        int spacing = scope.roundToPx(this.contentSpacing);
        // Content height adds the configured spacing below the text column; the final height is
        // the larger of glyph and content, clamped to the constraints.
        int contentHeight = rowMetrics.totalHeight + spacing;
        int width = Nat.clamp(glyphPlaceable.width + glyphGap + textWidth, ConstraintBits.minWidth(constraints), ConstraintBits.maxWidth(constraints));
        int height = Nat.clamp(Math.max(glyphPlaceable.height, contentHeight), ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints));
        MeasurableChild summary = findChild(list, NotificationSlot.Summary);
        if (summary == null) {
            Errors.raise("Required value was null.");
            return null;
        }
        if (!(width >= 0 & height >= 0)) {
            Checks.fail("width and height must be >= 0");
        }
        // Summary is measured with min equal to max on both axes, so it takes exactly the layout's
        // size.
        MeasuredChild summaryPlaceable = summary.measureChild(ConstraintsFactory.create(width, width, height, height));
        NotificationPlacement placement = new NotificationPlacement(glyphPlaceable, glyphGap, this.footerAlignment, contentHeight, height, spacing, titlePlaceable, rowMetrics, detailPlaceable, summaryPlaceable, timerPlaceable, timerInline, textWidth);
        return scope.layout(width, height, NoAlignmentLines.INSTANCE, placement);
    }
}
