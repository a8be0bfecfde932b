// Stand-in for Compose text's StaticLayoutFactory28 under an obfuscated name: e lets the layout use the fallback fonts' line spacing (API 28+).
package unnamed;

import android.text.StaticLayout;

public final class lk6 {
    private lk6() {
    }

    public static void e(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
