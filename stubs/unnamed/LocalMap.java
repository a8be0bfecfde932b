package unnamed;

/** Stand-in: one of the names under which the tree holds the composer's CompositionLocalMap. */
public interface LocalMap {
}
