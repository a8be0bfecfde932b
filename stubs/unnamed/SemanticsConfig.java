package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose's SemanticsConfiguration: what a semantics block sets on its node. */
public final class SemanticsConfig implements SemanticsScope, SemanticsReceiver, SemanticsBuilder, SemanticsPropertyReceiver, SemanticsConfiguration, ValueConsumer {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
    public String contentDescription;
    public String clickLabel;
    public Function0 onClick;

    @Override
    public void set(Object key, Object value) {
        this.values.put(key, value);
    }

    @Override
    public void b(Object key, Object value) {
        set(key, value);
    }

    /** The semantics receiver's set(key, value) under the name ValueConsumer gives it. */
    @Override
    public void accept(ColumnType key, Object value) {
        set(key, value);
    }
}
