// Stand-in for the UI library's transform gesture state: active flag, the four gesture flags, colour, scale, the sampled axis, offset and time.
package unnamed;

public final class TransformState {
    /** The four gesture flags (each a MutableState of Boolean). */
    public static final class Flags {
        public final Object primary = StateFactory.mutableStateOf(false);
        public final Object secondary = StateFactory.mutableStateOf(false);
        public final Object tertiary = StateFactory.mutableStateOf(false);
        public final Object quaternary = StateFactory.mutableStateOf(false);
    }

    public final MutableState activeState = StateFactory.mutableStateOf(false);
    public final Flags flags = new Flags();
    public boolean active;
    public long color = ColorValues.neutral;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public CoordinateAxis axis;
    public OffsetValue offset = OffsetValue.zero;
    public long timestamp;

    public void setActive(boolean active) {
        this.active = active;
    }
}
