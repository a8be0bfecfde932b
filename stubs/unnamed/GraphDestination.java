// Stand-in for the navigation library's NavGraph made by its graph navigator ("navigation").
package unnamed;

public class GraphDestination extends DestinationInstance {
    public GraphDestination(DestinationNavigator navigator) {
        super("navigation");
    }
}
