package unnamed;

/** Stand-in: Compose's Text under this holder's name: a Text node that shows the string (style and colours are not kept). */
public final class TextRenderer {
    private TextRenderer() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** A caption text. */
    public static void renderCaption(String text, Modifier modifier, float fontSize, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** A label text in a row or column scope. */
    public static void render(Object scope, String text, Modifier modifier, boolean enabled, long color, int maxLines, int overflow, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }
}
