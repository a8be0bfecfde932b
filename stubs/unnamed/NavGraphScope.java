// Stand-in for the navigation library's graph builder: the navigators it builds destinations for, and the destinations added so far.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NavGraphScope {
    public final NavigatorRegistry provider;
    public final List<Object> destinations = new ArrayList<>();

    public NavGraphScope(NavigatorRegistry provider) {
        this.provider = provider;
    }
}
