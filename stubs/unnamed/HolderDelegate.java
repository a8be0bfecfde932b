package unnamed;

/** Marker type of the delegate a merged reference holder keeps (ReferenceHolder); it declares nothing of its own. */
public interface HolderDelegate {
}
