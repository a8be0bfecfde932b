package unnamed;

/** Marker type of a merged source that wrappers hold (ValueWrapper2, DelegatingSource); it declares nothing of its own. */
public interface Source {
}
