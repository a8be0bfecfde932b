/*
 * Declares an emptiness check and a lookup of item lists by integer key.
 */
package unnamed;

import java.util.List;

public interface KeyedItemSource {
    boolean isEmpty();
    List itemsFor(Integer key);
}
