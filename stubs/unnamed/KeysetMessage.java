// Stand-in for Tink's keyset message (Keyset): its keys in the order they were added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeysetMessage {
    private final List<KeyEntry> keys = new ArrayList<>();

    /** addKey: appends a key to the keyset. */
    public void addEntry(KeyEntry key) {
        keys.add(key);
    }

    public List<KeyEntry> getKeysList() {
        return keys;
    }
}
