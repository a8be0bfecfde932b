/*
 * Route of type SNI_SPOOF defined by a host and an SNI name, with equality and hash over both and
 * a fixed toString that omits them.
 */
package unnamed;

public final class SniSpoofRoute implements MirrorRoute {
    
    public final String host;
    public final String sni;

    public SniSpoofRoute(String host, String sni) {
        this.host = host;
        this.sni = sni;
    }

    
    @Override
    public final RouteType getType() {
        return RouteType.SNI_SPOOF;
    }
    
    @Override
    public final String toString() {
        return "SNI_SPOOF route";
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // host and sni must be non-null, since equals and hashCode call methods on them directly.
        if (!(o instanceof SniSpoofRoute r)) return false;
        return host.equals(r.host) && sni.equals(r.sni);
    }
    
    @Override
    public final int hashCode() {
        int result = host.hashCode();
        result = 31 * result + sni.hashCode();
        return result;
    }
    
}
