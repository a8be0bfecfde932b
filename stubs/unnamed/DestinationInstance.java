// Stand-in for the navigation library's NavGraph: a destination holding the destinations of a graph and the start route.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DestinationInstance extends ClassEntry {
    public final List<ClassEntry> destinations = new ArrayList<>();
    public Object startRoute;

    public DestinationInstance(String navigatorName) {
        super(navigatorName);
    }

    /** The destination a route names: a route string matching its pattern, or a route object or class by its serial name. */
    public final ClassEntry find(Object route) {
        for (ClassEntry destination : this.destinations) {
            if (route instanceof String ? destination.matchRoute((String) route) != null : ClassEntry.routeName(route).equals(destination.route)) {
                return destination;
            }
        }
        return null;
    }
}
