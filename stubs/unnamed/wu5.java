// Stand-in: small composables under an obfuscated name: f is Spacer(Modifier.width(width)).
package unnamed;

public final class wu5 {
    private wu5() {
    }

    public static void f(float width, Composer composer, int changed) {
        NodeEmitter.leaf(composer, MeasurePolicy.LEAF, SizeModifiers.width(EmptyModifier.INSTANCE, width));
    }

    /** The action at the end of ComposableContent's message row: a button that runs the action when clicked. */
    public static void e(kotlin.jvm.functions.Function0 action, Composer composer, int changed) {
        Graphics.iconButton(null, action, null, true, composer);
    }
}
