/*
 * Holds an immutable snapshot of one pointer input event, with the id, positions and gesture
 * offsets held in longs. equals, hashCode and toString each cover all thirteen fields. equals and
 * toString hand the id to CommonOps and the long offsets to OffsetOps instead of comparing or
 * printing raw numbers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData
{
    public final long pointerId;

    public final long uptime;

    public final long positionOnScreen;

    public final long position;

    public final boolean down;

    public final float pressure;

    /**
     * The constructor narrows an int to this byte, so only values from -128 to 127 survive
     * unchanged; equals compares the stored byte and toString names it through PointerTypeNames.
     */
    public final byte type;

    public final boolean activeHover;

    /**
     * The constructor keeps the caller's list itself, and equals and hashCode call methods on it,
     * so it must not be null; list equality also makes the order of samples count.
     */
    public final ArrayList historical;

    public final long scrollDelta;

    public final float scaleGestureFactor;

    public final long panGestureOffset;

    public final long originalEventPosition;

    public PointerInputEventData(final long pointerId, final long uptime, final long positionOnScreen, final long position, final boolean down, final float pressure, final int type, final boolean activeHover, final ArrayList historical, final long scrollDelta, final float scaleGestureFactor, final long panGestureOffset, final long originalEventPosition) {
        this.pointerId = pointerId;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = (byte)type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PointerInputEventData) {
                final PointerInputEventData pointerInputEventData = (PointerInputEventData)o;
                // Floats go through Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
                // offsets are compared by OffsetOps rather than ==.
                if (CommonOps.idEquals(this.pointerId, pointerInputEventData.pointerId) && this.uptime == pointerInputEventData.uptime && OffsetOps.offsetEquals(this.positionOnScreen, pointerInputEventData.positionOnScreen) && OffsetOps.offsetEquals(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && OffsetOps.offsetEquals(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && OffsetOps.offsetEquals(this.panGestureOffset, pointerInputEventData.panGestureOffset) && OffsetOps.offsetEquals(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with 31 as the multiplier at each
        // step; the last field is added without a further multiplication.
        final int downHash = HashUtil.hashBoolean(StringFormatter.hashLong(StringFormatter.hashLong(StringFormatter.hashLong(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down);
        final int pressureHash = FloatHashUtil.hashFloat(this.pressure, downHash, 31);
        final int hoverHash = HashUtil.hashBoolean(HashUtil.hashInt(this.type, pressureHash, 31), 31, this.activeHover);
        // The historical list's hash is added to the running value before multiplying by 31, then
        // scrollDelta is folded in.
        final int scrollHash = StringFormatter.hashLong((this.historical.hashCode() + hoverHash) * 31, 31, this.scrollDelta);
        final int panHash = StringFormatter.hashLong(FloatHashUtil.hashFloat(this.scaleGestureFactor, scrollHash, 31), 31, this.panGestureOffset);
        return Long.hashCode(this.originalEventPosition) + panHash;
    }

    @Override
    public final String toString() {
        final String id = CommonOps.idToString(this.pointerId);
        final String screenPosition = OffsetOps.offsetToString(this.positionOnScreen);
        final String localPosition = OffsetOps.offsetToString(this.position);
        final String typeName = PointerTypeNames.nameOf(this.type);
        final String scroll = OffsetOps.offsetToString(this.scrollDelta);
        final String pan = OffsetOps.offsetToString(this.panGestureOffset);
        final String original = OffsetOps.offsetToString(this.originalEventPosition);
        final StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(id);
        sb.append(", uptime=");
        sb.append(this.uptime);
        FloatHashUtil.appendFields(sb, ", positionOnScreen=", screenPosition, ", position=", localPosition);
        // Produces PointerInputEventData(id=…, uptime=…, …, originalEventPosition=…), with the id,
        // offsets and type rendered as text by their helpers.
        return FloatHashUtil.finish(sb.append(", down=").append(this.down).append(", pressure=").append(this.pressure).append(", type=").append(typeName).append(", activeHover=").append(this.activeHover).append(", historical=").append(this.historical).append(", scrollDelta=").append(scroll).append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=").append(pan), ", originalEventPosition=", original, ")");
    }
}
