// Merged static holder: kotlin collection helpers, the 4x4 matrix steps of a view-to-window transform, and the location lists' placeholder and error items.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    // kotlin.collections

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** throwIndexOverflow under its other merged name. */
    public static void H1() {
        throwIndexOverflow();
    }

    public static List listOf(Object... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : EmptyList.INSTANCE;
    }

    public static List listOfArray(Object[] elements) {
        return listOf(elements);
    }

    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static List single(Object element) {
        return Collections.singletonList(element);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static IndexRange indexRangeOf(List list) {
        return new IndexRange(0, list.size() - 1);
    }

    /** buildList's builder. */
    public static ItemList createList() {
        return new ItemList();
    }

    /** buildList's result: the builder, now read-only. */
    public static ItemList build(ItemList list) {
        return list.build();
    }

    // 4x4 matrices, column-major (index = column * 4 + row), applied to column vectors.

    /** matrix = matrix x translation(x, y); temp is scratch. */
    public static void translate(float[] matrix, float x, float y, float[] temp) {
        Arrays.fill(temp, 0.0f);
        temp[0] = 1.0f;
        temp[5] = 1.0f;
        temp[10] = 1.0f;
        temp[15] = 1.0f;
        temp[12] = x;
        temp[13] = y;
        concat(matrix, temp);
    }

    /** matrix = matrix x other. */
    public static void concat(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += matrix[k * 4 + row] * other[col * 4 + k];
                }
                result[col * 4 + row] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    // The location lists' items while loading, and after a failed load.

    /** The placeholder of the list's heading. */
    public static void addSkeletonHeader(ListScope scope) {
        ListScope.item(scope, "skeleton-header", null, new ItemContent.Placeholder(0, 160.0f, 24.0f, false, 0, null), 2);
    }

    /** A placeholder section: one row per (title width, subtitle width) pair, under keys "key-index". */
    public static void addSkeletonSection(ListScope scope, String key, List rows, boolean withIcon) {
        for (int i = 0; i < rows.size(); i++) {
            Pair widths = (Pair) rows.get(i);
            ListScope.item(scope, key + "-" + i, null, new ItemContent.Placeholder(1, ((FloatEquality) widths.getFirst()).value,
                    ((FloatEquality) widths.getSecond()).value, withIcon, 0, null), 2);
        }
    }

    /** The failed load's item: the message (after topSpace of space) and a retry button that calls onRetry. */
    public static void addErrorItem(ListScope scope, int messageRes, float topSpace, Function1 onRetry) {
        ListScope.item(scope, "error", null, new ItemContent.Placeholder(2, topSpace, 0.0f, false, messageRes, onRetry), 2);
    }
}
