// Stand-in: kotlin's array helpers (ArraysKt) under this merged holder's name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;

import kotlin.Pair;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    /** The pairs of elements at the same index, as many as the shorter array has. */
    public static ArrayList zip(Object[] first, Object[] second) {
        int size = Math.min(first.length, second.length);
        ArrayList pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new Pair(first[i], second[i]));
        }
        return pairs;
    }

    public static Object firstElement(Object[] array) {
        if (array.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return array[0];
    }
}
