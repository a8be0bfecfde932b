package unnamed;

/** Marker supertype of a merged holder of atomic flags (FlagHolder); it declares nothing of its own. */
public interface Flaggable {
}
