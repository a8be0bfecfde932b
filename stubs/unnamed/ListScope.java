// Stand-in for Compose's LazyListScope: records the items that a lazy list's content adds (LazyLists composes them all).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class ListScope implements LazyListBuilder {
    /** One item: its key (null for the index), content type and content (a composable of the item scope, and of the index for items()). */
    static final class Entry {
        final Object key;
        final Object contentType;
        final Object content;
        final int index;

        Entry(Object key, Object contentType, Object content, int index) {
            this.key = key;
            this.contentType = contentType;
            this.content = content;
            this.index = index;
        }
    }

    final List<Entry> entries = new ArrayList<>();

    /** item(key, contentType, content) with defaults. */
    public static void item(ListScope scope, Object key, Object contentType, Object content, int defaults) {
        scope.item(key, contentType, content);
    }

    public void item(Object key, Object contentType, Object content) {
        this.entries.add(new Entry(key, contentType, content, -1));
    }

    /** items(count, key, contentType, itemContent): the content is called with the item scope and the index. */
    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            this.entries.add(new Entry(key != null ? key.invoke(i) : null, contentType != null ? contentType.invoke(i) : null, itemContent, i));
        }
    }
}
