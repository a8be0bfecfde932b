package unnamed;

/** Stand-in for the merged string-concatenation helpers. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String k(String a, String b) {
        return a + b;
    }

    /** f(c, a, b): a + b + c. */
    public static String f(char c, String a, String b) {
        return a + b + c;
    }

    /** m(builder, a, b): the builder's text with a and b appended. */
    public static String m(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** join(a, b, n): a + b + n (StringStatementBinder's cache key "abc-42"). */
    public static String join(String a, String b, long n) {
        return a + b + n;
    }
}
