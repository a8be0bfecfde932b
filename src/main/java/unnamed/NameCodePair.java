/*
 * Immutable pair of a name and a code whose string form is built on the first toString call and
 * then cached.
 */
package unnamed;

public final class NameCodePair {
    public final String name;
    public final int code;
    /**
     * Transient, so it is left out of Java serialization and rebuilt on demand.
     */
    public transient String cachedString;

    public NameCodePair(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            this.cachedString = String.format("", this.name, Integer.valueOf(this.code));
        }
        return this.cachedString;
    }
}
