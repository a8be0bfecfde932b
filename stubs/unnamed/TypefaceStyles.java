// Stand-in for the text library's typeface style resolution: a platform Typeface style from a font style code (1 italic) and a weight (600 and up bold).
package unnamed;

import android.graphics.Typeface;

public final class TypefaceStyles {
    private TypefaceStyles() {
    }

    public static int resolveStyle(int styleCode, ColorToken weight) {
        boolean bold = weight != null && weight.weight >= 600;
        boolean italic = styleCode == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        return bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
