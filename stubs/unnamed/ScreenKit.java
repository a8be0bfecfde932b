package unnamed;

/**
 * Stand-in for a screen-header helper of the UI library (a Column holding a title Text and an optional
 * subtitle Text) and for its URL display formatting; called members only.
 */
public final class ScreenKit {
    static final MeasurePolicy HEADER = MeasurePolicy.column(null, null);

    private ScreenKit() {
    }

    /** header(changed, defaults, style, color, composer, modifier, title, subtitle): title and optional subtitle texts. */
    public static void header(int changed, int defaults, Object style, Object color, Composer composer, Modifier modifier, String title, String subtitle) {
        NodeEmitter.open(composer, HEADER, modifier);
        NodeEmitter.text(composer, title, null);
        if (subtitle != null) {
            NodeEmitter.text(composer, subtitle, null);
        }
        composer.end(true);
    }

    /** The URL as shown to a person: without its scheme and trailing slash. */
    public static String displayUrl(String url) {
        String shown = url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://", "");
        return shown.endsWith("/") ? shown.substring(0, shown.length() - 1) : shown;
    }
}
