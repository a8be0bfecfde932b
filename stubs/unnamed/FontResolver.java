package unnamed;

/**
 * Stand-in for a merged name: a holder of stringResource forms and Text helpers (its static
 * members), and the type of a paragraph's font resolver.
 */
public class FontResolver {
    public static String loadString(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String resolve(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String B(int id, Composer composer) {
        return ResourceStrings.string(id, composer);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return ResourceStrings.format(id, args, composer);
    }

    public static String resolveFormatted(int id, Object[] args, Composer composer) {
        return ResourceStrings.format(id, args, composer);
    }

    /** A Text of the string. */
    public static void renderLabel(int changed, Composer composer, Modifier modifier, String text) {
        NodeEmitter.text(composer, text, modifier);
    }

    public static void label(int changed, Composer composer, Modifier modifier, String text) {
        NodeEmitter.text(composer, text, modifier);
    }

    /** resolveDefaults(style, layoutDirection): the stand-in lays no text out, so the style is used as given. */
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, Direction layoutDirection) {
        return style;
    }

    /** resolveDefaults(style, layoutDirection) as the paragraph cache calls it: the style is used as given, as above. */
    public static ResolvedFamily resolve(ResolvedFamily style, RenderDirection layoutDirection) {
        return style;
    }

    /** A paragraph's font resolution: the platform's default typeface in the weight's boldness and the slant (1 italic). */
    public TypefaceResult resolve(FontFamilySpec family, WeightSpec weight, int slant, int synthesis) {
        int style = (weight != null && weight.weight >= 600 ? android.graphics.Typeface.BOLD : 0) | (slant == 1 ? android.graphics.Typeface.ITALIC : 0);
        android.graphics.Typeface typeface = android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, style);
        return () -> typeface;
    }

    /** Stand-in for the library's amount-change text (value, modifier, font size, style): the value signed with two decimals as a percentage, e.g. "+1.25%". */
    public static void renderAmount(double change, Modifier modifier, float fontSize, Object style, Composer composer, int changed, int defaults) {
        NodeEmitter.text(composer, String.format(java.util.Locale.ROOT, "%+.2f%%", change), modifier);
    }

    /** produceState(initial, key, producer) under this holder's name (v). */
    public static MutableStateImpl v(Object initialValue, Object key, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return StateProducers.produceState(initialValue, key, producer, composer, changed);
    }

    /** produceState(initial, key1, key2, producer) under this holder's name (w): restarted when either key changes. */
    public static MutableStateImpl w(Object initialValue, Object key1, Object key2, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return StateProducers.produceState(initialValue, java.util.Arrays.asList(key1, key2), producer, composer, changed);
    }
}
