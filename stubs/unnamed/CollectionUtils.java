package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Stand-in for the merged kotlin.collections functions, in the form that the merged code calls them. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    private static ArrayList copy(Iterable items) {
        ArrayList list = new ArrayList();
        if (items instanceof Collection) {
            list.addAll((Collection) items);
        } else {
            for (Object item : items) {
                list.add(item);
            }
        }
        return list;
    }

    /** A new list of the items in the comparator's order; the sort is stable. */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = copy(items);
        list.sort(comparator);
        return list;
    }

    /** A new list of the items ordered by the comparable key that selector gives each one. */
    public static List sortedBy(Iterable items, Function1 selector) {
        return sortedWith(items, (a, b) -> compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b)));
    }

    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    /** The items in their natural order. */
    public static List orderedCopy(Iterable items) {
        return sortedWith(items, null);
    }

    /**
     * Appends the items to out, joined by separator between prefix and postfix, each mapped by
     * transform when it is given. A null prefix or postfix is empty: the defaults that the mask
     * stands for.
     */
    public static Appendable joinTo(Iterable items, Appendable out, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        try {
            out.append(prefix == null ? "" : prefix);
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    out.append(separator);
                }
                first = false;
                if (transform != null) {
                    out.append((CharSequence) transform.invoke(item));
                } else if (item instanceof CharSequence) {
                    out.append((CharSequence) item);
                } else if (item instanceof Character) {
                    out.append((Character) item);
                } else {
                    out.append(String.valueOf(item));
                }
            }
            out.append(postfix == null ? "" : postfix);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return out;
    }

    /** The items joined into one string: see joinTo. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinTo(items, new StringBuilder(), separator, prefix, postfix, transform, mask).toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** kotlin's joinToString under its merged name. */
    public static String h2(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** kotlin's sortedWith under its merged name. */
    public static List C2(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static ArrayList arrayListOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    public static List listOf(Object[] items) {
        return Curve25519Field.listOf(items);
    }

    /** The items in consecutive lists of size items; the last may be shorter. */
    public static List chunked(Iterable items, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList chunks = new ArrayList();
        ArrayList chunk = null;
        for (Object item : items) {
            if (chunk == null || chunk.size() == size) {
                chunk = new ArrayList(size);
                chunks.add(chunk);
            }
            chunk.add(item);
        }
        return chunks;
    }

    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static Object first(Iterable items) {
        if (items instanceof List) {
            List list = (List) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static Object head(Iterable items) {
        return first(items);
    }

    /** kotlin's first under its merged name. */
    public static Object a2(List items) {
        return first(items);
    }

    public static Object firstOrNull(Iterable items) {
        Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Object headOrNull(Iterable items) {
        return firstOrNull(items);
    }

    public static Object last(List items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** kotlin's last under its merged name. */
    public static Object j2(List items) {
        return last(items);
    }

    public static Object lastItem(List items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** The item at index, or null when the index is outside the list. */
    public static Object itemAt(int index, List items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static Object single(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException(items instanceof List ? "List is empty." : "Collection is empty.");
        }
        Object single = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException(items instanceof List ? "List has more than one element." : "Collection has more than one element.");
        }
        return single;
    }

    /** The first n items (all when fewer). */
    public static List take(Iterable items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (list.size() == n) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    /** kotlin's take under its merged name. */
    public static List D2(Iterable items, int n) {
        return take(items, n);
    }

    /** All items but the first n. */
    public static List drop(int n, Iterable items) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        int i = 0;
        for (Object item : items) {
            if (i++ >= n) {
                list.add(item);
            }
        }
        return list;
    }

    public static List plus(Collection items, Iterable more) {
        ArrayList list = new ArrayList(items);
        for (Object item : more) {
            list.add(item);
        }
        return list;
    }

    public static List concat(Collection items, Iterable more) {
        return plus(items, more);
    }

    public static ArrayList concatParams(Collection items, Iterable more) {
        return (ArrayList) plus(items, more);
    }

    public static ArrayList appendParam(Collection items, Object element) {
        ArrayList list = new ArrayList(items);
        list.add(element);
        return list;
    }

    public static List toList(Iterable items) {
        return copy(items);
    }

    /** kotlin's toList under its merged name. */
    public static List K2(Iterable items) {
        return toList(items);
    }

    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static int[] toIntArray(Collection items) {
        int[] out = new int[items.size()];
        int i = 0;
        for (Object item : items) {
            out[i++] = ((Number) item).intValue();
        }
        return out;
    }

    /** The size of a collection, else the given default (a capacity hint). */
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** Maps an index of a reversed view onto the backing list. */
    public static int reversedIndex(int index, List list) {
        int last = list.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /** The largest value, or null for none (kotlin's maxOrNull, under its merged name). */
    public static Float n2(Iterable values) {
        Float max = null;
        for (Object value : values) {
            float v = (Float) value;
            if (max == null || Float.isNaN(v) || v > max) {
                max = v;
                if (Float.isNaN(v)) {
                    return max;
                }
            }
        }
        return max;
    }

    /** The smallest value, or null for none (kotlin's minOrNull, under its merged name). */
    public static Float o2(Iterable values) {
        Float min = null;
        for (Object value : values) {
            float v = (Float) value;
            if (min == null || Float.isNaN(v) || v < min) {
                min = v;
                if (Float.isNaN(v)) {
                    return min;
                }
            }
        }
        return min;
    }
}
