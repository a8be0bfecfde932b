package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in: the modifier type that every modifier implements (see Modifier). */
public interface Modifier2 extends e34 {
    /** Modifier.width(width) under the name a card's layout uses. */
    static Modifier2 fromSize(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** A single element of a chain: folds as itself. */
    interface Element extends Modifier2 {
        @Override
        default Object fold(Object initial, Function2 operation) {
            return operation.invoke(initial, this);
        }

        @Override
        default boolean all(ElementPredicate predicate) {
            return predicate.test(this);
        }
    }
}
