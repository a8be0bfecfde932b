package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for okhttp's Headers.Builder: header names and values in order; names compare without case. */
public final class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public final HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** Replaces every header of the name with this one. */
    public final HeadersBuilder set(String name, String value) {
        removeAll(name);
        return add(name, value);
    }

    public final HeadersBuilder removeAll(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return this;
    }

    public final HeadersBuilder remove(String name) {
        return removeAll(name);
    }

    public final RequestEncoder build() {
        return new RequestEncoder(new ArrayList<>(namesAndValues));
    }

    /** The headers by name, the last one winning. */
    public final Map<String, String> toMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            map.put(namesAndValues.get(i), namesAndValues.get(i + 1));
        }
        return map;
    }
}
