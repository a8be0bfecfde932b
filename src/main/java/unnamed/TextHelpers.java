package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Text helpers of the location screens: a protocol's shown name, and a list joined as "a, b and c". */
public final class TextHelpers {
    private TextHelpers() {
    }

    /** The labeler the footnote of a country's cities uses: a protocol's name as messages show it. */
    public static Function1 rememberLabeler(Composer composer) {
        return protocol -> ((ConnectionProtocol) protocol).label;
    }

    /**
     * The labels joined pairwise by the two-argument patterns: separator ("%1$s, %2$s") before each
     * label, lastSeparator ("%1$s and %2$s") before the last one; null for an empty list.
     */
    public static String joinWithLast(List labels, String separator, String lastSeparator) {
        if (labels.isEmpty()) {
            return null;
        }
        String joined = String.valueOf(labels.get(0));
        for (int i = 1; i < labels.size(); i++) {
            joined = String.format(i == labels.size() - 1 ? lastSeparator : separator, joined, labels.get(i));
        }
        return joined;
    }
}
