/*
 * Emits spacers as leaf nodes, ignoring the changed flags that Compose's Spacer uses to skip
 * recomposition.
 */
package unnamed;

/** Stand-in for Compose's Spacer: an empty node of its modifier's size. */
public final class Spacers {
    private static final MeasurePolicy SPACER = new MeasurePolicy("Spacer");

    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        NodeEmitter.leaf(composer, SPACER, modifier);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        NodeEmitter.leaf(composer, SPACER, modifier);
    }

    /** A spacer of this width. */
    public static void horizontal(float width, Composer composer, int changed) {
        spacer(composer, SizeModifiers.width(EmptyModifier.INSTANCE, width));
    }

    public static void horizontalSpace(float width, Composer composer, int changed) {
        horizontal(width, composer, changed);
    }

    public static void space(float width, Composer composer, int changed) {
        horizontal(width, composer, changed);
    }

    /** A spacer of this height. */
    public static void verticalSpacer(float height, Composer composer, int changed) {
        spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, height));
    }
}
