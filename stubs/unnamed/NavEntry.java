// Stand-in for the navigation library's NavBackStackEntry under the name its destination is read by (ResolutionContext extends it).
package unnamed;

public class NavEntry {
    public final ClassEntry destination;

    public NavEntry(Object destination) {
        this.destination = (ClassEntry) destination;
    }

    /** The entry's arguments (NavBackStackEntry.arguments); null when it has none. */
    public android.os.Bundle args;

    public android.os.Bundle arguments() {
        return this.args;
    }
}
