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
}
