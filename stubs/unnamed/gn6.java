package unnamed;

/**
 * Stand-in for kotlin's StringsKt (JVM part) under its merged name (gn6), served by kotlin.text:
 * O = endsWith, P = equals, V = startsWith, X = toLongOrNull.
 */
public final class gn6 {
    private gn6() {
    }

    public static boolean O(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean P(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean V(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long X(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
