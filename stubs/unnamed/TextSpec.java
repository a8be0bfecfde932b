package unnamed;

/** Stand-in: Compose's Text under this holder's name: a Text node that shows the string (style and colours are not kept). */
public final class TextSpec {
    private TextSpec() {
    }

    /** The text a chip drawable shows. */
    public String text;

    public TextSpec(String text) {
        this.text = text;
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }
}
