// Stand-in for Material's IconButton under an obfuscated name: b emits a clickable button node (when enabled) with its content inside.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class f41 {
    private f41() {
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        NodeEmitter.open(composer, Graphics.BUTTON, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(new ClickableElement(onClick, isEnabled)));
        NodeEmitter.invoke(content, null, composer, 0);
        composer.end(true);
    }

    /** observeReads(node, block) under the same obfuscated class name: the stand-in runs block now (it records no reads). */
    public static void C(Object node, Function0 block) {
        block.invoke();
    }
}
