package unnamed;

/** Marker type of the event a merged listener receives (ResultListener); it declares nothing of its own. */
public interface EventData {
}
