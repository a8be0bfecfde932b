package unnamed;

/** Stand-in: Compose's Text under this holder's name: a Text node that shows the string (style and colours are not kept). */
public final class TextUtils {
    private TextUtils() {
    }

    public static void drawText(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** kotlin's String.take(count). */
    public static String prefix(int count, String text) {
        return text.substring(0, Math.min(count, text.length()));
    }
}
