// Stand-in: kotlin's MapBuilder as the built-in serializers table fills it: a map that build() makes read-only and returns.
package unnamed;

import java.util.LinkedHashMap;

public final class SerializerMap extends LinkedHashMap {
    public boolean readOnly;

    @Override
    public final Object put(Object key, Object value) {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
        return super.put(key, value);
    }

    public final SerializerMap build() {
        this.readOnly = true;
        return this;
    }
}
