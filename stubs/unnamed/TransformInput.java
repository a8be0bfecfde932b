package unnamed;

/** Marker type of a merged transformer's input (Transformer); it declares nothing of its own. */
public interface TransformInput {
}
