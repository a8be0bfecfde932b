package unnamed;

/**
 * Implemented by entries that report their RouteType.
 */
public interface TypedEntry {
    RouteType getType();
}
