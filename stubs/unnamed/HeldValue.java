package unnamed;

/** Marker type of the value a merged wrapper holds (WrapperHolder); it declares nothing of its own. */
public interface HeldValue {
}
