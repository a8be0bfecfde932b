// Stand-in: Compose's LazyColumn under this holder's names (see LazyLists).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyColumns {
    private LazyColumns() {
    }

    /**
     * Unlike Compose's LazyColumn, ignores all arguments except modifier and content.
     */
    public static void list(Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.list(LazyLists.COLUMN, modifier, content, composer);
    }

    public static void lazyColumn(Modifier modifier, Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.list(LazyLists.COLUMN, modifier, content, composer);
    }
}
