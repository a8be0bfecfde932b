package unnamed;

/** Another name of kotlin's Lambda base class (arity-carrying function object), as the merged code extends it. */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
