package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stand-in for the merged kotlin.collections functions, in the form that the merged code calls them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the items in the comparator's order; the sort is stable. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        if (items instanceof Collection) {
            list.addAll((Collection) items);
        } else {
            for (Object item : items) {
                list.add(item);
            }
        }
        list.sort(comparator);
        return list;
    }

    /**
     * The items joined by separator between prefix and postfix, each mapped by transform when it
     * is given. A null prefix or postfix is empty: the defaults that the mask stands for.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                out.append(separator);
            }
            first = false;
            out.append(transform != null ? (CharSequence) transform.invoke(item) : String.valueOf(item));
        }
        return out.append(postfix == null ? "" : postfix).toString();
    }
}
