// Stand-in: kotlin's RingBuffer: e is the element array, s its capacity, X the start index and Y the size.
package unnamed;

public final class RingBuffer {
    public final Object[] e;
    public final int s;
    public int X;
    public int Y;

    public RingBuffer(Object[] buffer, int filledSize) {
        this.e = buffer;
        this.s = buffer.length;
        this.Y = filledSize;
    }
}
