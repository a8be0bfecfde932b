// Stand-in: an icon button that closes (its description is "Close").
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CloseButtons {
    private CloseButtons() {
    }

    public static void closeButton(Modifier modifier, long tint, Function0 onClose, Composer composer, int changed, int defaults) {
        Graphics.iconButton("Close", onClose, modifier, true, composer);
    }
}
