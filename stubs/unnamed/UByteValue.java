// Stand-in: kotlin's UByte in its boxed form: the unsigned byte held in a byte.
package unnamed;

public final class UByteValue {
    public final byte data;

    public UByteValue(byte data) {
        this.data = data;
    }
}
