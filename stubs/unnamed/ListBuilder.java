package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Stand-in for the merged kotlin array and collection builders (setOf, listOfNotNull, copyOfRange, plus...). */
public final class ListBuilder {
    private ListBuilder() {
    }

    /** The elements in order, without repeats. */
    public static Set setOf(Object[] elements) {
        return elements.length == 0 ? Collections.emptySet() : new LinkedHashSet(Arrays.asList(elements));
    }

    public static List listOfNotNull(Object[] elements) {
        return filterNotNull(elements);
    }

    public static List filterNotNull(Object[] elements) {
        ArrayList list = new ArrayList();
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    public static Object firstOrNull(Object[] elements) {
        return elements.length == 0 ? null : elements[0];
    }

    /** kotlin's copyOfRange: from inclusive, to exclusive. */
    public static Object[] copyOfRange(Object[] elements, int from, int to) {
        checkRange(from, to, elements.length);
        return Arrays.copyOfRange(elements, from, to);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        checkRange(from, to, bytes.length);
        return Arrays.copyOfRange(bytes, from, to);
    }

    private static void checkRange(int from, int to, int size) {
        if (to > size) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + size + ").");
        }
    }

    public static void fill(Object[] elements, Object value) {
        Arrays.fill(elements, value);
    }

    /** The index of the first byte equal to value, or -1. */
    public static int indexOf(byte value, byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** The two arrays one after the other. */
    public static byte[] plus(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** The bytes, each made text by transform, joined by separator (the mask stands for the defaults). */
    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(transform != null ? (CharSequence) transform.invoke(bytes[i]) : String.valueOf(bytes[i]));
        }
        return out.toString();
    }
}
