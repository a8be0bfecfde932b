// Stand-in for merged kotlin hash steps of generated hashCode methods (R8 outlined them into one holder).
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    /** One step over a string field: (hash + the string's hash) times multiplier. */
    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step over a boolean field: (hash + the boolean's hash) times multiplier. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
