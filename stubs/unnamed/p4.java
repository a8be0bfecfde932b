// Stand-in for Compose text's StaticLayoutFactory33 under an obfuscated name: j sets the line break style and word style (API 33+).
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class p4 {
    private p4() {
    }

    public static void j(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
