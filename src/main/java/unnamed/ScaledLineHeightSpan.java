/*
 * Sets a line's height to a target value by rewriting the font's ascent and descent. The descent
 * is scaled by the same ratio as the line height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class ScaledLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public ScaledLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(
            CharSequence charSequence,
            int spanStart,
            int spanEnd,
            int v,
            int lineBottom,
            Paint.FontMetricsInt fontMetricsInt) {
        int i = fontMetricsInt.descent - fontMetricsInt.ascent;
        // A zero or negative font height is left unchanged, which also prevents dividing by zero
        // below.
        if (i <= 0) {
            return;
        }
        // Scale the descent so the whole line gets the target height; the ascent takes the rest.
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        fontMetricsInt.descent = (int) Math.ceil((double) fontMetricsInt.descent * (((float) ceil) * 1.0f / ((float) i)));
        // For example, ascent -20 and descent 5 give i = 25. A target of 30 makes the descent
        // ceil(5 × 30 / 25) = 6 and the ascent 6 - 30 = -24.
        fontMetricsInt.ascent = fontMetricsInt.descent - ceil;
    }
}
