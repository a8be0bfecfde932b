// Stand-in for the UI library's offset value: an offset of a target along one axis (zero: none).
package unnamed;

public final class OffsetValue {
    public static final OffsetValue zero = new OffsetValue(null, 0.0f);

    public final Object target;
    public final float offset;

    public OffsetValue(Object target, float offset) {
        this.target = target;
        this.offset = offset;
    }
}
