package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for merged string helpers (kotlin's string functions and string building) under this holder's names. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Appends the value and the suffix to the builder and gives its text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static char lastChar(String text) {
        return StringsKt.last(text);
    }

    public static String drop(int count, String text) {
        return StringsKt.drop(text, count);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String trimStart(String text, char c) {
        return StringsKt.trimStart(text, new char[]{c});
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** kotlin's indexOf from a start index; the mask of defaults leaves ignoreCase false. */
    public static int indexOf(String text, char c, int from, int defaults) {
        return StringsKt.indexOf(text, c, from, false);
    }

    public static boolean startsWith(String text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** The text without the prefix, when it starts with it. */
    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
