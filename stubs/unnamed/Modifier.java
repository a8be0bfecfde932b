package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Modifier: an ordered chain of elements. The tree names it Modifier,
 * MaterializedModifier, ModifierChain, UiModifier, ComposeModifier, e34 and Modifier2; these form
 * one chain of interfaces with Modifier2 the most derived, which every modifier implements.
 */
public interface Modifier {
    Object fold(Object initial, Function2 operation);

    boolean all(ElementPredicate predicate);

    default Modifier2 then(Modifier other) {
        if (other == null || other == EmptyModifier.INSTANCE) {
            return (Modifier2) this;
        }
        return new CombinedModifier((Modifier2) this, (Modifier2) other);
    }

    /** then() under its obfuscated name. */
    default Modifier2 d(Modifier other) {
        return then(other);
    }
}
