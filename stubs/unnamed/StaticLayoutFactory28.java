// Stand-in for Compose text's StaticLayoutFactory28: e lets the layout use the fallback fonts' line spacing (API 28+).
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutFactory28 {
    private StaticLayoutFactory28() {
    }

    public static void e(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
