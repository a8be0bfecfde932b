// Stand-in: kotlin's UShortArray in its boxed form: the unsigned shorts held in a short array.
package unnamed;

public final class ShortArrayBox {
    public final short[] storage;

    public ShortArrayBox(short[] storage) {
        this.storage = storage;
    }
}
