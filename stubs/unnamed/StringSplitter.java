package unnamed;

/** Stand-in for the merged kotlin.text string functions, in the form that the merged code calls them. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** The first n characters of text, or all of it when shorter. */
    public static String take(int n, String text) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }

    /** Whether text is empty or only whitespace (kotlin's isBlank). */
    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** text without its leading and trailing whitespace (kotlin's trim). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** text without prefix, when it starts with it (kotlin's removePrefix; the merged form takes the prefix first). */
    public static String removePrefix(String prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** removePrefix under its other merged name. */
    public static String withPrefix(String prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    /** text without suffix, when it ends with it (kotlin's removeSuffix). */
    public static String removeSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /** kotlin's split by any of the characters. */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** kotlin's split by any of the strings. */
    public static java.util.List split(String text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** The last character (kotlin's last): NoSuchElementException when empty. */
    public static char last(CharSequence text) {
        return kotlin.text.StringsKt.last(text);
    }

    /** kotlin's indexOf(string, startIndex, ignoreCase) in its $default form (the mask is the defaults one). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** The first n characters (kotlin's take, under its other merged name). */
    public static String truncate(int n, String text) {
        return take(n, text);
    }

    /** text padded at the start with '0' to length (kotlin's padStart with the merged pad character). */
    /** A wallet request's text parameter without the white space around it. */
    public static String normalize(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString();
    }

    public static String padStart(int length, String text) {
        return kotlin.text.StringsKt.padStart(text, length, '0');
    }

    /** The regex role (kotlin.text.Regex): a pattern that whole texts are matched against. */
    private java.util.regex.Pattern pattern;

    public StringSplitter(String regex) {
        this.pattern = java.util.regex.Pattern.compile(regex);
    }

    public boolean matches(CharSequence text) {
        return pattern.matcher(text).matches();
    }
}
