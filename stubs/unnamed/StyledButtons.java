package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the wallet SDK's styled text button (leading slot, label, modifier, padding, trailing slot, loading, onClick): a clickable node with its label; bit 2 of defaults leaves the modifier unset. */
public final class StyledButtons {
    private StyledButtons() {
    }

    public static void styledButton(Object leading, String label, Modifier modifier, Object padding, Object trailing, boolean loading, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Graphics.button(label, onClick, (defaults & 4) != 0 ? null : modifier, !loading, composer);
    }
}
