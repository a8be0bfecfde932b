// Stand-in for the navigation library's NavGraphBuilder: a graph scope with its start route; build() makes the graph.
package unnamed;

public class NavBuilder extends NavGraphScope {
    private final Object startRoute;

    public NavBuilder(NavigatorRegistry provider, Object startRoute) {
        super(provider);
        this.startRoute = startRoute;
    }

    public DestinationInstance build() {
        DestinationNavigator navigator = (DestinationNavigator) this.provider.getNavigator("navigation");
        DestinationInstance graph = navigator.createDestinationInstance();
        for (Object destination : this.destinations) {
            graph.destinations.add((ClassEntry) destination);
        }
        graph.startRoute = this.startRoute;
        return graph;
    }
}
