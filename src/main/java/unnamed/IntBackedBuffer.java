package unnamed;

/**
 * Buffer that only passes its capacity to CapacityBuffer.
 */
public final class IntBackedBuffer extends CapacityBuffer {
    public IntBackedBuffer(int capacity) {
        super(capacity);
    }
}
