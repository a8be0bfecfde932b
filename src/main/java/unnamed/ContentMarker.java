package unnamed;

/**
 * Marker type with no members of its own; it adds nothing to lf2.
 */
public interface ContentMarker extends lf2 {
}
