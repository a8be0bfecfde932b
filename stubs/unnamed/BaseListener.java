package unnamed;

/** Marker supertype of a merged listener (ResultListener); it declares nothing of its own. */
public interface BaseListener {
}
