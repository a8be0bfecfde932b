// Stand-in for the UI text library's typeface span: applies the typeface to the text it spans.
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpanImpl extends MetricAffectingSpan {
    public final Typeface typeface;
    public final byte kind;

    public TypefaceSpanImpl(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) { apply(paint); }

    @Override
    public void updateMeasureState(TextPaint paint) { apply(paint); }

    private void apply(Paint paint) { paint.setTypeface(this.typeface); }
}
