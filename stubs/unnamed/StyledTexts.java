// Stand-in for the UI library's AnnotatedString helpers: the empty text, the ranges within a span of a text, and range overlap.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class StyledTexts {
    public static final StyledText EMPTY = new StyledText("");

    private StyledTexts() {
    }

    /** The ranges of text that overlap start..end (and pass the filter, when one is given), cut to it and made relative to start; null when none. */
    public static List annotationsInRange(StyledText text, int start, int end, Function1 filter) {
        if (text.spans == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object each : text.spans) {
            SpanRange range = (SpanRange) each;
            if ((filter == null || Boolean.TRUE.equals(filter.invoke(range.item))) && intersects(start, end, range.start, range.end)) {
                result.add(new SpanRange(range.item, Math.max(start, range.start) - start, Math.min(end, range.end) - start, range.tag));
            }
        }
        return result.isEmpty() ? null : result;
    }

    /** Whether lStart..lEnd and rStart..rEnd overlap (an empty range touching the other counts). */
    public static boolean intersects(int lStart, int lEnd, int rStart, int rEnd) {
        return Math.max(lStart, rStart) < Math.min(lEnd, rEnd) || (lStart == lEnd || rStart == rEnd) && (lStart <= rStart ? rStart <= lEnd : lStart <= rEnd);
    }
}
