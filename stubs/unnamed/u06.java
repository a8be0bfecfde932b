// Stand-in for the UI library's clickable Surface under an obfuscated name (j): a clickable node (enabled unless given false; default bit 3 means enabled) holding its content; shape, colour, height and border are not drawn.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class u06 {
    static final MeasurePolicy SURFACE = new MeasurePolicy("Surface");

    private u06() {
    }

    public static void j(Modifier modifier, Object shape, Function0 onClick, boolean enabled, long color, float height, Object border, Object content, Composer composer, int changed, int defaults) {
        boolean on = (defaults & 8) != 0 || enabled;
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        NodeEmitter.layout(composer, SURFACE, base.then(new ClickableElement(onClick, on)), null, content, 0);
    }
}
