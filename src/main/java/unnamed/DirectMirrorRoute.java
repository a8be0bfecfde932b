package unnamed;

/** A mirror reached by its own host name or address. */
public final class DirectMirrorRoute implements MirrorRoute {
    public final String host;

    public DirectMirrorRoute(String host) {
        host.getClass();
        this.host = host;
    }

    @Override
    public final RouteType getType() {
        return RouteType.DIRECT;
    }

    @Override
    public final String toString() {
        // The host is left out, like SniSpoofRoute's.
        return "DIRECT route";
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof DirectMirrorRoute && host.equals(((DirectMirrorRoute) o).host));
    }

    @Override
    public final int hashCode() {
        return host.hashCode();
    }
}
