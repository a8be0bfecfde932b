// Bit interleaving: even bits to the low half, odd bits to the high half.
package unnamed;

public abstract class BitOps {
    public static long unshuffle(long x) {
        return DurationUtils.unshuffle(x);
    }
}
