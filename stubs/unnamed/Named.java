package unnamed;

/** Marker supertype of a merged library interface (Cancellable); it declares nothing of its own. */
public interface Named {
}
