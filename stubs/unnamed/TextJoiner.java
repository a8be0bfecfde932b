package unnamed;

/** Stand-in for merged string-concatenation helpers under this holder's name. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
