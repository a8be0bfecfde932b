// Stand-in: a Box with only a modifier (a placeholder bar): one Box node carrying the modifier.
package unnamed;

public final class ModifierBox {
    private ModifierBox() {
    }

    public static void render(Modifier modifier, Object contentAlignment, Composer composer, int changed, int defaults) {
        NodeEmitter.leaf(composer, MeasurePolicy.box(contentAlignment, false), modifier);
    }
}
