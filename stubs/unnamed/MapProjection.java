// Marker type of a merged configuration that the tree passes around unopened (SupervisedRunner's config,
// StoreContinuation's saved projection).
package unnamed;

public interface MapProjection {
}
