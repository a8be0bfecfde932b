package unnamed;

/** Stand-in for a text composable of the tree (show) and the type that a text field's content is held as. */
public final class TextContent {
    private TextContent() {
    }

    public static void show(String text, Modifier modifier, Object style, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }
}
