/*
 * Replaces each composed element of a modifier chain with the modifier its factory makes, itself
 * materialized, keeping chain order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's materializeModifier: composed elements are replaced by what their factories give. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        if (modifier.all(element -> !(element instanceof ComposedModifier))) {
            return (Modifier2) modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier2 result = (Modifier2) modifier.fold(EmptyModifier.INSTANCE, new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                Modifier2 next = (Modifier2) element;
                if (element instanceof ComposedModifier) {
                    Modifier2 made = (Modifier2) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                    next = materialize(composer, made);
                }
                return ((Modifier2) acc).then(next);
            }
        });
        composer.end(false);
        return result;
    }
}
