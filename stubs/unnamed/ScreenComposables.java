// Stand-in: a merged holder of UI helpers; materializeModifier is ComposedModifier's materialize (see ModifierMaterializer).
package unnamed;

public final class ScreenComposables {
    private ScreenComposables() {
    }

    public static Modifier2 materializeModifier(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
