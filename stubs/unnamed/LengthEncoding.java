// Size of an ASN.1 definite length field.
package unnamed;

public abstract class LengthEncoding {
    public static int lengthSize(int length) {
        if (length < 0) {
            throw new IllegalArgumentException("negative length");
        }
        if (length < 128) {
            return 1;
        }
        int size = 1;
        for (int v = length; v != 0; v >>>= 8) {
            size++;
        }
        return size;
    }
}
