package unnamed;

/** Stand-in for the key of a single-value local map (see StateKeys.OWNED). */
public final class StateKey {
}
