// Stand-in: the measurement constraints a Placeable starts with (Placeable's DefaultConstraints: Constraints()).
package unnamed;

public final class PlaceableDefaults {
    /** Constraints(): minimums 0, maximums unbounded. */
    public static final long initialConstraints = ConstraintBits.pack(0, ConstraintBits.INFINITY, 0, ConstraintBits.INFINITY);

    private PlaceableDefaults() {
    }
}
