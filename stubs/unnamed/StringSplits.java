// Stand-in: Kotlin's CharSequence.split(vararg delimiters: Char) under this holder's name.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringSplits {
    private StringSplits() {
    }

    public static List split(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
