/*
 * Holds a server's description, with value equality over the eight fields set by the constructor;
 * equals, hashCode and toString all ignore the mutable id, and toString shows only protocol and
 * load.
 */
package unnamed;

public final class ServerInfo {
    public final String city;
    public final String countryCode;
    public final double latitude;
    public final double load;
    public final double longitude;
    public final String name;
    public final ConnectionProtocol protocol;
    public final String region;
    /** The server's id, when it came with a node's credentials. */
    public String id;

    public ServerInfo(String name, ConnectionProtocol protocol, String countryCode, String city, String region, double latitude, double longitude, double load) {
        this.name = name;
        this.protocol = protocol;
        this.countryCode = countryCode;
        this.city = city;
        this.region = region;
        this.latitude = latitude;
        this.longitude = longitude;
        this.load = load;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ServerInfo) {
            ServerInfo serverInfo = (ServerInfo) obj;
            // name is compared with equals and so must be non-null, while the nullable strings go
            // through CollectionUtils2.equal; doubles use Double.compare, so NaN equals NaN but
            // 0.0 differs from -0.0.
            return this.name.equals(serverInfo.name) && this.protocol == serverInfo.protocol && CollectionUtils2.equal(this.countryCode, serverInfo.countryCode) && CollectionUtils2.equal(this.city, serverInfo.city) && CollectionUtils2.equal(this.region, serverInfo.region) && Double.compare(this.latitude, serverInfo.latitude) == 0 && Double.compare(this.longitude, serverInfo.longitude) == 0 && Double.compare(this.load, serverInfo.load) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, counting null strings as 0, so
        // equal objects hash alike; name is dereferenced and must be non-null.
        int hashCode = (this.protocol.hashCode() + (this.name.hashCode() * 31)) * 31;
        String countryCode = this.countryCode;
        int withCountry = (hashCode + (countryCode == null ? 0 : countryCode.hashCode())) * 31;
        String city = this.city;
        int withCity = (withCountry + (city == null ? 0 : city.hashCode())) * 31;
        String region = this.region;
        return Double.hashCode(this.load) + ((Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + ((withCity + (region != null ? region.hashCode() : 0)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ServerInfo(protocol=" + this.protocol + ", load=" + this.load + ")";
    }
}
