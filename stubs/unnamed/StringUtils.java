// Stand-in for kotlin's string helpers under a merged name (concatenation, startsWith/endsWith with ignoreCase), served by kotlin.text.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
