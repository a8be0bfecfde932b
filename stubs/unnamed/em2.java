// Stand-in for okhttp's Headers under an obfuscated name: names and values in order (names compare without case).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class em2 {
    public final List<String> namesAndValues;

    public em2(List<String> namesAndValues) {
        this.namesAndValues = new ArrayList<>(namesAndValues);
        this.e = namesAndValues.toArray(new String[0]);
    }

    /** The names and values as the array okhttp keeps them (its field e); hashed by content like the list. */
    public final String[] e;

    @Override
    public boolean equals(Object other) {
        return other instanceof em2 && ((em2) other).namesAndValues.equals(this.namesAndValues);
    }

    @Override
    public int hashCode() {
        return this.namesAndValues.hashCode();
    }
}
