package unnamed;

import android.graphics.Typeface;

/**
 * Source of Android typefaces, either built from family, weight and style, or looked up.
 */
public interface TypefaceProvider {
    /**
     * Creates a typeface from the given family, weight and style value.
     */
    Typeface createTypeface(ShapeToken family, ColorToken weight, int italic);

    /**
     * Returns a typeface for the given value and weight.
     */
    Typeface getTypeface(int weight, ColorToken style);
}
