package unnamed;

/** Stand-in: the obfuscated name of Compose's ComposableLambda type (see ComposableBlock). */
public interface sp0 {
}
