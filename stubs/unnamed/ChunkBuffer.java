package unnamed;

/** Stand-in for okio's Buffer: a list of segments holding size bytes. */
public final class ChunkBuffer {
    public BufferSegment head;
    public long size;

    /** The tail segment, or a new one when it has fewer than minCapacity free bytes. */
    public final BufferSegment writableSegment(int minCapacity) {
        if (head == null) {
            BufferSegment segment = new BufferSegment();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minCapacity > 8192) {
            BufferSegment segment = new BufferSegment();
            segment.prev = tail;
            segment.next = head;
            tail.next = segment;
            head.prev = segment;
            return segment;
        }
        return tail;
    }
}
