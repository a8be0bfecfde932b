package unnamed;

/** Base class of a merged fixed-capacity buffer (IntBackedBuffer): it keeps the capacity. */
public abstract class CapacityBuffer {
    public final int capacity;

    public CapacityBuffer(int capacity) {
        this.capacity = capacity;
    }
}
