package unnamed;

/**
 * A function of one argument (kotlin's Function1) under the tree's marker name.
 */
public interface UnaryFunction extends FunctionMarker, kotlin.jvm.functions.Function1<Object, Object> {
}
