// Stand-in for several merged library classes under one name: a composition local's default value holder (computed by a function), a store of values by key run in a scope, a holder of the JSON adapter of the saved state, and a gesture's flag state.
package unnamed;

import java.util.Map;
import java.util.Collections;
import java.util.HashMap;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public class StateStore implements StateValue {
    /** The key the last connection is kept under. */
    public static final Object LAST_CONNECTION = "last_connection";

    private final Function1 compute;
    /** Keyed store: the scope its writes run in, and the values. */
    public CoroutineScope scope;
    private final Map<Object, Object> values = Collections.synchronizedMap(new HashMap<>());
    /** Gesture state: its flag (a state, so a change recomposes its readers), made on first use. */
    private MutableStateImpl<Boolean> flag;
    /** Saved-state holder: the JSON adapter of the saved state. */
    public com.squareup.moshi.JsonAdapter adapter;

    public StateStore() {
        this(null);
    }

    public StateStore(Function1 compute) {
        this.compute = compute;
    }

    /** The default value: computed by the function, given this holder. */
    @Override
    public Object getValue() {
        return this.compute != null ? this.compute.invoke(this) : null;
    }

    public synchronized MutableStateImpl<Boolean> getFlag() {
        if (this.flag == null) {
            this.flag = new MutableStateImpl<>(false, null);
        }
        return this.flag;
    }

    /** Keeps the value under the key. */
    public void put(CoroutineScope scope, Object key, Object value) {
        this.values.put(key, value);
    }

    public Object get(Object key) {
        return this.values.get(key);
    }
}
