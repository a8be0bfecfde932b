// Stand-in: an R8-merged interface of held values (a Compose State that a snapshot flow reads, a typeface load's result, a given value): its readers' members.
package unnamed;

public interface ValueSource {
    /** The value held now; a holder that is a Compose State reads it from there. */
    default Object currentValue() {
        return ((State) this).getValue();
    }

    /** Whether the held value is final. */
    default boolean isReady() {
        return true;
    }

    /** An animation's TwoWayConverter (StateUpdateAction reads it off the animation it starts); a held value has none. */
    default ValueConverter converter() {
        return null;
    }
}
