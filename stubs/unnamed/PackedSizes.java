// Stand-in: IntSize (width and height packed in a long) equality under this holder's name.
package unnamed;

public final class PackedSizes {
    private PackedSizes() {
    }

    public static boolean areEqual(long size, long other) {
        return size == other;
    }
}
