// Stand-in: the Material Text composable under this holder's name: a Text node that shows the string (style and colours are not kept).
package unnamed;

public final class Labels {
    private Labels() {
    }

    public static void label(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** Modifier.focusRequester under this holder's name. */
    public static Modifier2 scaled(Modifier modifier, ServiceCleaner requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /**
     * The code as the device-code screen writes it under the code field (TitledCardContent kind 1).
     * The library's formatting is not known here: the text is given back as it is.
     */
    public static String formatLabel(String text) {
        return text;
    }
}
