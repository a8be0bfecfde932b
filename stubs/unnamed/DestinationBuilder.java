// Stand-in for the navigation library's ComposeNavigatorDestinationBuilder: a composable destination for a route (a pattern string or a route class), its arguments and transitions.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a destination with this builder's route, arguments and four transitions; unlike the
 * library builder, it takes no deep links.
 */
public class DestinationBuilder {
    private final ComposableBackStackNavigator navigator;
    private final Object route;
    private final ComposableBlock content;
    public final Map<String, Object> arguments = new LinkedHashMap<>();
    public Object enterTransition;
    public Object exitTransition;
    public Object popEnterTransition;
    public Object popExitTransition;

    public DestinationBuilder(ComposableBackStackNavigator navigator, Object route, ComposableBlock content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public ComposableBackStackNavigator.Destination build() {
        ComposableBackStackNavigator.Destination destination = new ComposableBackStackNavigator.Destination(this.navigator, this.content);
        destination.setRoute(this.route instanceof String ? (String) this.route : ClassEntry.routeName(this.route));
        destination.arguments.putAll(this.arguments);
        destination.enterTransition = this.enterTransition;
        destination.exitTransition = this.exitTransition;
        destination.popEnterTransition = this.popEnterTransition;
        destination.popExitTransition = this.popExitTransition;
        return destination;
    }
}
