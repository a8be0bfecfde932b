package unnamed;

/** Marker type of a merged item that sources wrap (DelegatingSource); it declares nothing of its own. */
public interface Item {
}
