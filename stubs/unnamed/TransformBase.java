package unnamed;

/** Marker supertype of a merged transformer (Transformer); it declares nothing of its own. */
public interface TransformBase {
}
