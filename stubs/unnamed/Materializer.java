package unnamed;

/** Stand-in: materializeModifier under this holder's name. */
public final class Materializer {
    private Materializer() {
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
