// Merged static holder: kotlin collection helpers, the 4x4 matrix steps of a view-to-window transform, and the location lists' placeholder and error items.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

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
        ListScope.item(scope, "skeleton-header", null, new Placeholder(0, 160.0f, 24.0f, null, false, 0, null), 2);
    }

    /** A placeholder section: one row per (title width, subtitle width) pair, under keys "key-index". */
    public static void addSkeletonSection(ListScope scope, String key, List rows, boolean withIcon) {
        for (int i = 0; i < rows.size(); i++) {
            Pair widths = (Pair) rows.get(i);
            ListScope.item(scope, key + "-" + i, null, new Placeholder(1, ((FloatEquality) widths.getFirst()).value,
                    ((FloatEquality) widths.getSecond()).value, null, withIcon, 0, null), 2);
        }
    }

    /** The failed load's item: the message (after topSpace of space) and a retry button that calls onRetry. */
    public static void addErrorItem(ListScope scope, int messageRes, float topSpace, Function1 onRetry) {
        ListScope.item(scope, "error", null, new Placeholder(2, topSpace, 0.0f, null, false, messageRes, onRetry), 2);
    }

    /**
     * A location list item: kind 0 a bar (width x height), 1 a row of two bars (title and subtitle widths,
     * an icon's place first when withIcon), 2 a failed load's message and retry button, 3 a heading (the
     * text of messageRes), 4 the rows of an items() call (the index is not used: every row is alike).
     */
    static final class Placeholder implements Function3, Function4 {
        final int kind;
        final float first;
        final float second;
        final Object extra;
        final boolean withIcon;
        final int messageRes;
        final Function1 onRetry;

        Placeholder(int kind, float first, float second, Object extra, boolean withIcon, int messageRes, Function1 onRetry) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.extra = extra;
            this.withIcon = withIcon;
            this.messageRes = messageRes;
            this.onRetry = onRetry;
        }

        @Override
        public Object invoke(Object scope, Object index, Object composer, Object changed) {
            return invoke(scope, composer, changed);
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            switch (this.kind) {
                case 0:
                    Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, this.first, this.second), composer, 0);
                    break;
                case 1:
                case 4:
                    NodeEmitter.open(composer, MeasurePolicy.row(ArrangementValue.START, Alignments.CENTER_VERTICALLY), EmptyModifier.INSTANCE);
                    if (this.withIcon) {
                        Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0f, 24.0f), composer, 0);
                    }
                    NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.START), EmptyModifier.INSTANCE);
                    Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, this.first, 16.0f), composer, 0);
                    Boxes.emptyBox(SizeModifiers.size(EmptyModifier.INSTANCE, this.second, 12.0f), composer, 0);
                    composer.end(true);
                    composer.end(true);
                    break;
                case 2:
                    NodeEmitter.open(composer, MeasurePolicy.column(Layouts.TOP, Alignments.CENTER_HORIZONTALLY), EmptyModifier.INSTANCE);
                    Spacers.verticalSpacer(this.first, composer, 0);
                    NodeEmitter.text(composer, Strings.get(this.messageRes, composer), null);
                    Graphics.button(Strings.get(2131886223, composer), () -> this.onRetry.invoke(Unit.INSTANCE), EmptyModifier.INSTANCE, true, composer);
                    composer.end(true);
                    break;
                default:
                    NodeEmitter.text(composer, Strings.get(this.messageRes, composer), null);
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
