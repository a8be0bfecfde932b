// Stand-in for the navigation library's Navigator: it makes the destinations it shows (registered under its NavigatorName).
package unnamed;

public abstract class DestinationNavigator extends Navigator3 {
    public final NavigatorRegistry provider;

    public DestinationNavigator() {
        this(null);
    }

    public DestinationNavigator(NavigatorRegistry provider) {
        this.provider = provider;
    }

    public abstract ClassEntry createDestination();

    /** createDestination() as its own destination type (the generic bridge's twin). */
    public DestinationInstance createDestinationInstance() {
        return (DestinationInstance) createDestination();
    }
}
