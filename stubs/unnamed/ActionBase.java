package unnamed;

/** Marker supertype of a merged suspend action (SuspendAction); it declares nothing of its own. */
public interface ActionBase {
}
