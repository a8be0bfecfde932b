// Stand-in for Compose text's default-text sizing under an obfuscated name: a is the text measured for an empty field, a(style, density, resolver) its size (width high, height low, whole pixels).
package unnamed;

import android.graphics.Paint;

public final class ws6 {
    public static final String a = "H".repeat(10);

    private ws6() {
    }

    /** Lays the sample out in one line at the style's font size (sp, 14 when unset) and returns the rounded-up size; the font resolver is not used: the stand-in measures with the default typeface. */
    public static long a(Object style, Object density, Object resolver) {
        float sp = 14.0F;
        if (style instanceof TextStyleSpec && (((TextStyleSpec) style).fontSize & 0xFF00000000L) != 0L) {
            sp = Float.intBitsToFloat((int) ((TextStyleSpec) style).fontSize);
        }
        float scale = density instanceof Density ? ((Density) density).getDensity() * ((Density) density).getFontScale() : 1.0F;
        Paint paint = new Paint();
        paint.setTextSize(sp * scale);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(a));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
