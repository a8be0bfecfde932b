package unnamed;

/**
 * Marker interface; it adds no members to FunctionMarker.
 */
public interface UnaryFunction extends FunctionMarker {
}
