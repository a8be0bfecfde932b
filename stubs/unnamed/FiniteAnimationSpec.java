package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec. */
public interface FiniteAnimationSpec {
}
