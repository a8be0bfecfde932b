// Stand-in for Compose text's StaticLayoutFactory33: j sets the line break style and word style (API 33+).
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

public final class StaticLayoutFactory33 {
    private StaticLayoutFactory33() {
    }

    public static void j(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        builder.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }
}
