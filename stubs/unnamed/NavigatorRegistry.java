// Stand-in for the navigation library's navigator provider: the navigators of a controller, by their registered names.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class NavigatorRegistry {
    public final Map<String, Object> navigators = new LinkedHashMap<>();

    /** addNavigator: registers the navigator under its class's name, replacing any earlier one. */
    public Object a(Object navigator) {
        return this.navigators.put(NavigatorNames.nameOf(navigator.getClass()), navigator);
    }

    public Object getNavigator(String name) {
        Object navigator = this.navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
