package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for merged kotlin string helpers: joinToString and the building of short texts. */
public final class TextJoin {
    private TextJoin() {
    }

    /** kotlin's joinToString: see CollectionUtils.joinTo. */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    /** Appends the two texts and returns the whole. */
    public static String finish(StringBuilder builder, Object text, String end) {
        return builder.append(text).append(end).toString();
    }
}
