/*
 * Walks a RingBuffer from its start index X through Y elements, wrapping the index modulo the
 * buffer's s.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIterator {

    public int remaining;
    public int readIndex;
    public final RingBuffer buffer;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.Y;
        this.readIndex = ringBuffer.X;
    }

    @Override
    public final void a() {
        int i = this.remaining;
        // Once the count reaches zero, e is set to 2 and no further element is read.
        if (i == 0) {
            this.e = 2;
            return;
        }
        RingBuffer ringBuffer = this.buffer;
        Object[] elements = ringBuffer.e;
        int i2 = this.readIndex;
        this.s = elements[i2];
        this.e = 1;
        // For example, with s = 4, X = 3 and Y = 2, the elements at 3 and then 0 are read.
        this.readIndex = (i2 + 1) % ringBuffer.s;
        this.remaining = i - 1;
    }
}
