package unnamed;

/** Stand-in: materializeModifier and the node factory under this holder's names. */
public final class ComposeNodes {
    public static final NodeFactory SET_MODIFIER = NodeFactory.INSTANCE;

    private ComposeNodes() {
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
