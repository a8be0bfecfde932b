// Stand-in for the location lists' formatters: a count in the locale's digits, the chosen protocols as text, and a names list joined "a, b and c".
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Formatters {
    private Formatters() {
    }

    public static String formatCount(int count) {
        return java.text.NumberFormat.getIntegerInstance().format(count);
    }

    /** The protocols' labels in ConnectionProtocol order, joined by the list-join patterns. */
    public static String formatValue(Set protocols, Composer composer) {
        List labels = new ArrayList();
        for (Object protocol : ConnectionProtocol.entries) {
            if (protocols.contains(protocol)) {
                labels.add(((ConnectionProtocol) protocol).label);
            }
        }
        String joined = TextHelpers.joinWithLast(labels, FontResolver.resolveString(2131886333, composer), FontResolver.resolveString(2131886334, composer));
        return joined != null ? joined : "";
    }

    /** The names joined by the two patterns (see TextHelpers.joinWithLast); null when there are none. */
    public static String joinNames(String label, String separator, String lastSeparator, List names) {
        return names == null ? null : TextHelpers.joinWithLast(names, separator, lastSeparator);
    }
}
