package unnamed;

/** Stand-in for okio's Segment: 8192 bytes of which [pos, limit) are readable, in a circular list. */
public final class BufferSegment {
    public final byte[] data = new byte[8192];
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    /** Takes this segment out of its list and gives the one after it, or null when it was alone. */
    public final BufferSegment pop() {
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}
