package unnamed;

/** Stand-in for the merged hash-combining steps of Kotlin data classes' hashCode. */
public final class HashMath {
    private HashMath() {
    }

    /** (hash + the boolean's hash) times factor. */
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** (the value's hash + hash) times factor. */
    public static int mixHash(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
