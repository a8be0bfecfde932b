package unnamed

/** A way to reach the backend through a mirror; its type is TypedEntry's. */
interface MirrorRoute : TypedEntry

/** The kinds of mirror routes. */
enum class RouteType {
    DIRECT,
    SNI_SPOOF,
}

/**
 * Holds one route ([route]), or the routes of a mirror list that is still loading ([routes], set
 * under the router's lock once the list is in).
 */
class RouteHolder() {
    @JvmField
    var route: MirrorRoute? = null

    @JvmField
    var routes: Collection<MirrorRoute>? = null

    constructor(route: MirrorRoute) : this() {
        this.route = route
    }
}
