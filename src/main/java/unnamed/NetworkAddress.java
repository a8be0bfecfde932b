/*
 * Value type wrapping a URL string, with equality and hash code taken from the string alone.
 */
package unnamed;

public final class NetworkAddress {
    public final String url;

    public NetworkAddress(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // url must be non-null, since equals and hashCode dereference it.
        return o instanceof NetworkAddress && url.equals(((NetworkAddress) o).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return CommonUtils.concat("Network(url=", url, ")");
    }
}
