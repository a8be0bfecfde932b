// Stand-in: a merged holder under an obfuscated name: LazyColumn (e) and Rect(offset, size) (j).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class d31 {
    private d31() {
    }

    public static void e(Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.list(LazyLists.COLUMN, modifier, content, composer);
    }

    /** Rect(offset, size): both packed as two floats (x or width in the high half). */
    public static Rect j(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
