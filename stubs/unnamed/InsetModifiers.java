// Stand-in: Modifier.windowInsetsPadding under this holder's name (see InsetsPaddingElement).
package unnamed;

public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier2 windowInsetsPadding(Modifier modifier, Object insets) {
        return InsetsPaddingElement.pad(modifier, insets);
    }

    /** Stand-in for the wallet list's "recent" badge (a composable singleton): a badge node; its label is the library's own string, not in this build. */
    public static final ComposableBlock RECENT_BADGE = new ComposableBlock(false, -1405317385, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        NodeEmitter.leaf((Composer) composer, new MeasurePolicy("RecentBadge"), null);
        return kotlin.Unit.INSTANCE;
    });
}
