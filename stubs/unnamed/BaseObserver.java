package unnamed;

/** Marker supertype of a merged library observer interface (ChainedObserver); it declares nothing of its own. */
public interface BaseObserver {
}
