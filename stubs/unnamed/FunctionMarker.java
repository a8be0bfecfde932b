package unnamed;

/** Marker supertype of a merged function marker (UnaryFunction); it declares nothing of its own. */
public interface FunctionMarker {
}
