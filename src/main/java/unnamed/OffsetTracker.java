/*
 * Serves three separate uses, set by the constructor. With an Orientation, or none, it accumulates
 * a packed two-float drag offset and reports the part beyond a threshold. With an ib5 source,
 * readHeaders reads lines into a header set and uses offset as the running count passed to each
 * read. With a MirrorRouter, it holds a lazily started async job. Methods cast orientation to the
 * type they need, so each must be called only on an instance built for that use.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OffsetTracker {

    /**
     * This holds a Orientation, an ib5 or the async job, depending on the constructor, and each method
     * casts it to the type it needs.
     */
    public Object orientation;
    public long offset;

    /**
     * Starts with offset 0.
     */
    public OffsetTracker(Orientation orientation) {
        this(0L, orientation);
    }

    public OffsetTracker(long offset, Orientation orientation) {
        this.orientation = orientation;
        this.offset = offset;
    }

    /**
     * CoroutineStart.LAZY creates the job without running it. It runs only when started or
     * awaited.
     */
    public OffsetTracker(MirrorRouter selector, long policy) {
        this.offset = policy;
        this.orientation = BuildersKt.async(selector.getScope(), selector.getPolicy().getDispatcher(), CoroutineStart.LAZY, new ServerLookupCall(selector, this, null, (byte) 2));
    }

    /**
     * Packed values keep x in the high 32 bits and y in the low 32. The offset is added to the
     * stored total before the threshold check, so small drags accumulate.
     */
    public static long applyDrag(OffsetTracker tracker, long delta, float threshold) {
        long total = mg4.e(tracker.offset, delta);
        tracker.offset = total;
        // With no orientation, the whole vector from mg4.c is used. With one, only the absolute
        // main-axis component counts.
        float distance = (Orientation) tracker.orientation == null ? mg4.c(total) : Math.abs(tracker.mainAxisOffset(total));
        if (!(distance > 0.0f && distance >= threshold)) {
            // Packed pair of NaNs: no offset.
            return 9205357640488583168L;
        }
        if ((Orientation) tracker.orientation == null) {
            float length = mg4.c(tracker.offset);
            // The offset is divided by its length to get a unit direction, which mg4.f scales by
            // the threshold before mg4.d combines it with the offset.
            float unitX = Float.intBitsToFloat((int) (tracker.offset >> 32)) / length;
            float unitY = Float.intBitsToFloat((int) (tracker.offset & 4294967295L)) / length;
            return mg4.d(tracker.offset, mg4.f(threshold, ((long) Float.floatToRawIntBits(unitX)) << 32 | (((long) Float.floatToRawIntBits(unitY)) & 4294967295L)));
        }
        // The main-axis value moves toward zero by the threshold. For example, 30 with threshold
        // 10 gives 20, and -30 gives -20.
        float mainAxisOffset = tracker.mainAxisOffset(tracker.offset) - (threshold * Math.signum(tracker.mainAxisOffset(tracker.offset)));
        if ((Orientation) tracker.orientation == Orientation.Horizontal) {
            // For a horizontal tracker, the new x is paired with the unchanged y. Otherwise the
            // unchanged x is paired with the new y.
            return (((long) Float.floatToRawIntBits(mainAxisOffset)) << 32) | (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (tracker.offset & 4294967295L)))) & 4294967295L);
        }
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (tracker.offset >> 32)))) << 32) | (((long) Float.floatToRawIntBits(mainAxisOffset)) & 4294967295L);
    }

    public final float mainAxisOffset(long packed) {
        return Float.intBitsToFloat((int) (((Orientation) this.orientation == Orientation.Horizontal ? packed >> 32 : packed & 4294967295L)));
    }

    public final em2 readHeaders() {
        cm2 builder = new cm2();
        while (true) {
            // Each line's length is subtracted from offset before the next read.
            String line = ((ib5) this.orientation).H(this.offset);
            this.offset -= (long) line.length();
            // An empty line ends the header block.
            if (line.length() == 0) {
                return fu5.h(builder);
            }
            int colon = zm6.g0(line, ':', 1, 4);
            // The colon search passes 1 as its start, and a colon at index 0 is handled by the
            // next branch. For example, "Host:a" gives name "Host" and value "a".
            if (colon != -1) {
                String name = line.substring(0, colon);
                int valueStart = colon + 1;
                String value = line.substring(valueStart);
                fu5.g(builder, name, value);
            } else if (line.charAt(0) == ':') {
                String value = line.substring(1);
                fu5.g(builder, "", value);
            } else {
                // A line with no colon is kept whole, as a value with an empty name.
                fu5.g(builder, "", line);
            }
        }
    }

    /**
     * Leaves orientation null and offset 0, so applyDrag treats drags in any direction.
     */
    public OffsetTracker() {
    }
}
