package unnamed;

/** Stand-in for the aligner of a spaced arrangement: the offset of the items in the room left over. */
public interface PositionAligner {
    int align(int size, LayoutDirection layoutDirection);
}
