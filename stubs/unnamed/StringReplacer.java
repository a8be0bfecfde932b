package unnamed;

/** Stand-in for the merged kotlin.text replace: every occurrence of a literal text. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
