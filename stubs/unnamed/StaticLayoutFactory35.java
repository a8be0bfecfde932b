// Stand-in for Compose text's StaticLayoutFactory35: c makes the layout measure its width from the glyph bounds (API 35+).
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutFactory35 {
    private StaticLayoutFactory35() {
    }

    public static void c(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(true);
    }
}
