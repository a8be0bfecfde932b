package unnamed;

/**
 * Stand-in for kotlin's StringsKt under its merged name (zm6), served by kotlin.text: B0 = substringAfterLast,
 * C0 = substringBefore, G0 = take, H0 = trim, J0 = trimEnd, c0 = dropLast, g0 = indexOf from an index,
 * j0 = isBlank, r0 = removePrefix.
 */
public final class zm6 {
    private zm6() {
    }

    public static String B0(char delimiter, String text, String missing) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String C0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    public static String G0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }

    public static CharSequence H0(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static String J0(String text, char[] chars) {
        return kotlin.text.StringsKt.trimEnd(text, chars);
    }

    public static String c0(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }

    /** indexOf(ch, startIndex); mask is the default-argument mask (ignoreCase left at false). */
    public static int g0(CharSequence text, char ch, int startIndex, int mask) {
        return kotlin.text.StringsKt.indexOf(text, ch, startIndex, false);
    }

    public static boolean j0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String r0(String prefix, String text) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }
}
