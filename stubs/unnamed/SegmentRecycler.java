// Stand-in for okio's SegmentPool: a segment given back is left to the garbage collector (no pool).
package unnamed;

public final class SegmentRecycler {
    public static void recycle(BufferSegment segment) {
        segment.next = null;
        segment.prev = null;
    }
}
