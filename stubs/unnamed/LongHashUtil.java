package unnamed;

/** Stand-in for a merged static holder of string-building and hash-mixing helpers (what kotlin's templates and data classes compile to). */
public final class LongHashUtil {
    private LongHashUtil() {
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static String concatInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatTwoInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String format(String a, int b, String c) {
        return a + b + c;
    }

    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /** One step of a generated hashCode: (hash + the long's hash) times factor. */
    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** mix under its merged name. */
    public static int a(int hash, int factor, long value) {
        return mix(hash, factor, value);
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** The grouped stringResource form (a replace group around the lookup), as StringFormatter.groupedString. */
    public static String f(Composer composer, int groupKey, int id, Composer sameComposer, boolean unused) {
        return StringFormatter.groupedString(composer, groupKey, id, sameComposer, unused);
    }
}
