package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's Modifier.clickable(enabled, onClickLabel, role, onClick) in its $default form (bit 1: enabled defaults to true). */
public final class ClickElements {
    private ClickElements() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return modifier.then(new ClickableElement((Function0) onClick, (defaults & 1) != 0 || enabled));
    }
}
