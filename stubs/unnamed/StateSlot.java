// Stand-in for the UI runtime's snapshot state observer map (ObservedScopeMap) as a read is recorded: the scope
// being observed (key), the current pass token (count), its bucket of reads, and which scopes read each value.
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class StateSlot {
    public Object key;
    public int count;
    public Bucket bucket;
    /** Scope to the reads it observed. */
    public final HashMap map = new HashMap();
    /** Value read to the scopes that read it. */
    public final HashMap<Object, Set<Object>> readers = new HashMap<>();

    /** Records that scope read value during pass count. */
    public void record(Object value, int count, Object scope, Bucket bucket) {
        bucket.put(value, count);
        this.readers.computeIfAbsent(value, v -> new LinkedHashSet<>()).add(scope);
    }
}
