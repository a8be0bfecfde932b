package unnamed;

/** Stand-in: Modifier.clickable under this holder's name. */
public final class CoreKit {
    private CoreKit() {
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int defaults) {
        return ClickElements.clickable(modifier, enabled, onClickLabel, role, onClick, defaults);
    }

    /** kotlin's throwIndexOverflow under this holder's name (see ListUtils). */
    public static void throwIndexOverflow() {
        ListUtils.throwIndexOverflow();
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): a node keeping the subcompose state and the measure block (the stand-in measures no layout). */
    public static void subcomposeLayout(SubcomposeState state, Modifier modifier, kotlin.jvm.functions.Function2 measurePolicy, Composer composer, int changed) {
        NodeEmitter.leaf(composer, measurePolicy, modifier);
    }
}
