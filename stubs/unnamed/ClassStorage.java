// Stand-in for the navigation library's NavControllerImpl part of a controller: its navigator provider (t) and the saved back stacks by destination id (classMap).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClassStorage {
    public final NavigatorRegistry t = new NavigatorRegistry();
    public final Map<Integer, String> classMap = new LinkedHashMap<>();
}
