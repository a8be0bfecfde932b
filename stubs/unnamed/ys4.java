// Stand-in for Compose text's StaticLayoutFactory35 under an obfuscated name: c makes the layout measure its width from the glyph bounds (API 35+).
package unnamed;

import android.text.StaticLayout;

public final class ys4 {
    private ys4() {
    }

    public static void c(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
    }
}
