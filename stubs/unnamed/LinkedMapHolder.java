// Stand-in for the holder ProviderThunk kind 17 builds around a new insertion-ordered map (no caller reads it).
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder {
    public final LinkedHashMap map;

    public LinkedMapHolder(LinkedHashMap map) {
        this.map = map;
    }
}
