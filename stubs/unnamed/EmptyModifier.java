/*
 * then(null) gives this here; Modifier.Companion throws on a null argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Modifier.Companion: the empty modifier. */
public final class EmptyModifier implements Modifier2, ModifierRoot, ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier e = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean all(ElementPredicate predicate) {
        return true;
    }

    @Override
    public Modifier2 then(Modifier other) {
        return other == null ? this : (Modifier2) other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
