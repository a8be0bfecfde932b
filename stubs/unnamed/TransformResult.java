package unnamed;

/** Marker type of a merged transformer's result (Transformer); it declares nothing of its own. */
public interface TransformResult {
}
