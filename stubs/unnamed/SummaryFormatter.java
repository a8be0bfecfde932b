// Stand-in for the summary screen's label parts: the value and the selected items as text.
package unnamed;

import java.util.Set;

public final class SummaryFormatter {
    private SummaryFormatter() {
    }

    public static String formatValue(int value, Composer composer) {
        return String.valueOf(value);
    }

    public static String formatItems(Set items, Composer composer) {
        StringBuilder out = new StringBuilder();
        for (Object item : items) {
            if (out.length() > 0) {
                out.append(", ");
            }
            out.append(item);
        }
        return out.toString();
    }
}
