// Stand-in for the navigation library's ComposeNavigator ("composable"): its destinations carry the content the host composes for their entries.
package unnamed;

@NavigatorName("composable")
public class ComposableBackStackNavigator extends DestinationNavigator {
    @Override
    public ClassEntry createDestination() {
        return new Destination(this, null);
    }

    /** A composable destination: content(scope, entry, composer, changed) and its transitions. */
    public static final class Destination extends ClassEntry {
        public final ComposableBlock content;
        public Object enterTransition;
        public Object exitTransition;
        public Object popEnterTransition;
        public Object popExitTransition;

        public Destination(ComposableBackStackNavigator navigator, ComposableBlock content) {
            super("composable");
            this.content = content;
        }
    }
}
