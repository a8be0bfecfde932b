// Stand-in name: Compose's LazyListScope as a merged class names it; ListScope, the recording scope, is one.
package unnamed;

public interface LazyListBuilder {
    /** item(key, contentType, content) in its $default form. */
    static void itemWithDefaults(LazyListBuilder builder, Object key, Object contentType, Object content, int defaults) {
        ListScope.item((ListScope) builder, key, contentType, content, defaults);
    }

    /** items(count, key, contentType, itemContent). */
    void items(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent);
}
