// Stand-in for Compose's LazyColumn and LazyRow: every item is composed at once (nothing is measured), each in a group of its key.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyLists {
    static final MeasurePolicy COLUMN = new MeasurePolicy("LazyColumn");
    static final MeasurePolicy ROW = new MeasurePolicy("LazyRow");

    private LazyLists() {
    }

    /** The list node, then the items that the content adds. */
    static void list(MeasurePolicy kind, Modifier modifier, Function1 content, Composer composer) {
        list(kind, modifier, new ListScope(), content, composer);
    }

    static void list(MeasurePolicy kind, Modifier modifier, ListScope scope, Function1 content, Composer composer) {
        content.invoke(scope);
        ItemScope itemScope = new ItemContent();
        NodeEmitter.open(composer, kind, modifier);
        for (int i = 0; i < scope.entries.size(); i++) {
            ListScope.Entry entry = scope.entries.get(i);
            Object key = entry.key != null ? entry.key : i;
            composer.startMovableGroup(key.hashCode(), key);
            if (entry.index < 0) {
                ((Function3) entry.content).invoke(itemScope, composer, 0);
            } else {
                ((Function4) entry.content).invoke(itemScope, entry.index, composer, 0);
            }
            composer.end(false);
        }
        composer.end(true);
    }

    /** LazyColumn(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content). */
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        list(COLUMN, modifier, content, composer);
    }

    /** LazyRow(state, modifier, contentPadding, reverse, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content). */
    public static void lazyRow(Object state, Modifier modifier, Object contentPadding, Object reverse, Object arrangement, Object alignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscroll, Function1 content, Composer composer, int changed, int defaults) {
        list(ROW, modifier, content, composer);
    }
}
