// Stand-in: BouncyCastle's ASN1EncodableVector as the sequence and set factory reads it: the elements read so far, and their count.
package unnamed;

public final class RangeSpec {
    public Object[] elements = new Object[0];
    public int size;
}
