// Stand-in for the UI library's Scaffold(modifier, topBar, content) under this holder's name: a node of the modifier holding the top bar (when given), then the content, handed the inner padding (none in the stand-in, which lays nothing out).
package unnamed;

public final class ScreenScaffold {
    private static final MeasurePolicy SCAFFOLD = new MeasurePolicy("Scaffold");

    private ScreenScaffold() {
    }

    public static void show(Modifier modifier, Object topBar, Object content, Composer composer, int changed) {
        NodeEmitter.open(composer, SCAFFOLD, modifier);
        if (topBar != null) {
            NodeEmitter.invoke(topBar, null, composer, 0);
        }
        NodeEmitter.invoke(content, null, composer, 0);
        composer.end(true);
    }

    /**
     * The TV screen scaffold (SettingsScreens): the side menu of the main and settings destinations, the current one
     * marked, a click handing its destination to onDestinationClick; then the title over the content.
     */
    public static void render(Consent consent, NavDestination current, String title, kotlin.jvm.functions.Function1 onDestinationClick, ServiceCleaner focus, Class stateClass,
            Object content, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, SCAFFOLD, EmptyModifier.INSTANCE);
        java.util.List destinations = new java.util.ArrayList(SectionComposables.mainNavItems);
        destinations.addAll(SectionComposables.settingsNavItems);
        for (Object item : destinations) {
            final NavDestination destination = (NavDestination) item;
            composer.startReplaceGroup(destination.ordinal());
            Modifier itemModifier = EmptyModifier.INSTANCE.then(new ClickableElement(() -> onDestinationClick.invoke(destination), true));
            NodeEmitter.text(composer, FontResolver.loadString(destination.titleRes, composer), destination == current ? itemModifier.then(new SelectedMark()) : itemModifier);
            composer.end(false);
        }
        NodeEmitter.text(composer, title, EmptyModifier.INSTANCE);
        NodeEmitter.invoke(content, null, composer, 0);
        composer.end(true);
    }

    /** Marks the side menu item of the current destination. */
    public static final class SelectedMark implements Modifier2.Element {
        @Override
        public boolean equals(Object other) {
            return other instanceof SelectedMark;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }
}
