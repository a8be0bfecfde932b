package unnamed;

/** Stand-in: stringResource and its forms under this holder's names, and a Text of a string. */
public final class StringResources {
    private android.content.res.Resources resources;

    private StringResources() {
    }

    /** The app's strings as the status and card texts read them (AppUtils): get(id). */
    public StringResources(android.content.res.Resources resources) {
        this.resources = resources;
    }

    public String get(int id) {
        return this.resources.getString(id);
    }

    /** The plural string of id for count (AppUtils.formatMinutes). */
    public String getQuantity(int id, int count) {
        return this.resources.getQuantityString(id, count);
    }

    public static String string(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return ResourceStrings.format(id, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return ResourceStrings.plural(id, count, args, composer);
    }

    /** A Text of the string. */
    public static void renderText(int changed, Composer composer, Modifier modifier, String text) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** The amount-change text under this holder's name (see FontResolver.renderAmount). */
    public static void renderAmount(double change, Modifier modifier, float fontSize, Object style, Composer composer, int changed, int defaults) {
        FontResolver.renderAmount(change, modifier, fontSize, style, composer, changed, defaults);
    }
}
