package unnamed;

/** Stand-in: a new byte array of the given size. */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    public static byte[] create(int size) {
        return new byte[size];
    }
}
