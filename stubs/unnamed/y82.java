package unnamed;

/** Stand-in for Compose's FiniteAnimationSpec under its obfuscated name. */
public interface y82 {
}
