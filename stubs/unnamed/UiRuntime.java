package unnamed;

/** Stand-in: materializeModifier under this holder's name. */
public final class UiRuntime {
    private UiRuntime() {
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The UI kit's default list item renderer. */
    public static final ItemRenderer defaultItem = new ItemRenderer();
}
