/*
 * Holds an IDvpnTunnelCallback as a SourceHolder, rejecting null via getClass().
 */
package unnamed;

public final class SourceWrapper implements SourceHolder {
    public final IDvpnTunnelCallback source;

    public SourceWrapper(IDvpnTunnelCallback source) {
        source.getClass();
        this.source = source;
    }
}
