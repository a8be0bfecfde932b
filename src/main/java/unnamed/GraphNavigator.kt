/*
 * Builds graph destinations: both factory methods return a new GraphDestination tied to this
 * navigator, typed per the override.
 */
package unnamed

@NavigatorName("navigation")
class GraphNavigator(
    provider: NavigatorRegistry
) : DestinationNavigator(provider) {
    public override fun createDestination(): ClassEntry {
        return GraphDestination(this@GraphNavigator)
    }

    public override fun createDestinationInstance(): DestinationInstance {
        return GraphDestination(this@GraphNavigator)
    }
}
