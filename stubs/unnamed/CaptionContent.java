package unnamed;

/** Stand-in for a caption text composable of the tree. */
public final class CaptionContent {
    private CaptionContent() {
    }

    public static void show(String text, Modifier modifier, float fontSize, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }
}
