// Stand-in for kotlin's toIntOrNull under its merged names (NumberParsing: parseIntOrNull, W), served by kotlin.text.
package unnamed;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Integer W(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
