package unnamed;

/** Stand-in: the obfuscated name of Compose's ComposableLambda type (see ComposableBlock). */
public interface sp0 {
    /** Composes the lambda (ComposableBlock.invoke). */
    Object invoke(Object composer, Object changed);
}
