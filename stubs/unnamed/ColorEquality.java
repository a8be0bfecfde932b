package unnamed;

/** Stand-in for Compose's Color equality (packed colours compare by value). */
public final class ColorEquality {
    private ColorEquality() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
