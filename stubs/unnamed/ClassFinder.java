package unnamed;

/**
 * Stand-in for an R8-merged name: a static holder of small helpers (text masked in toString,
 * BouncyCastle's Pack.intToBigEndian) and the type name kotlin-reflect's class finder had.
 */
public class ClassFinder {

    /** What a toString shows of private text: "null" for none, else "<redacted>". */
    public static String mask(String text) {
        return text == null ? "null" : "<redacted>";
    }

    /** Writes n big-endian into bs at off. */
    public static void putIntBigEndian(byte[] bs, int n, int off) {
        bs[off] = (byte) (n >>> 24);
        bs[off + 1] = (byte) (n >>> 16);
        bs[off + 2] = (byte) (n >>> 8);
        bs[off + 3] = (byte) n;
    }

    /** kotlin.time's Int.toDuration(unit), as the packed Duration. */
    public static long convert(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
