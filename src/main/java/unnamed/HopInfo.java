/*
 * Immutable value describing one server hop: its identity, protocol, location and load. The
 * constructor calls getClass on the server id, server name and protocol, so a null in any of them
 * throws NullPointerException. Country name, country code and city may be null. equals, hashCode
 * and toString each cover all nine fields.
 */
package unnamed;

public final class HopInfo {
    public final String city;
    public final String countryCode;
    public final String countryName;
    public final double latitude;
    public final double load;
    public final double longitude;
    public final ConnectionProtocol protocol;
    public final String serverId;
    public final String serverName;

    public HopInfo(String str, String str2, ConnectionProtocol connectionProtocol, String str3, String str4, String str5, double d, double d2, double d3) {
        str.getClass();
        str2.getClass();
        connectionProtocol.getClass();
        this.serverId = str;
        this.serverName = str2;
        this.protocol = connectionProtocol;
        this.countryName = str3;
        this.countryCode = str4;
        this.city = str5;
        this.load = d;
        this.latitude = d2;
        this.longitude = d3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HopInfo)) {
            return false;
        }
        HopInfo hopInfo = (HopInfo) obj;
        // The doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0, which is consistent with Double.hashCode in hashCode.
        if (CollectionUtils2.equal(this.serverId, hopInfo.serverId) && CollectionUtils2.equal(this.serverName, hopInfo.serverName) && this.protocol == hopInfo.protocol && CollectionUtils2.equal(this.countryName, hopInfo.countryName) && CollectionUtils2.equal(this.countryCode, hopInfo.countryCode) && CollectionUtils2.equal(this.city, hopInfo.city) && Double.compare(this.load, hopInfo.load) == 0 && Double.compare(this.latitude, hopInfo.latitude) == 0 && Double.compare(this.longitude, hopInfo.longitude) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the server id hash times 31, combined with the server name. Each
        // later field is added to the running value, and the sum is multiplied by 31.
        int m = HashCodes.combine(this.serverName, this.serverId.hashCode() * 31, 31);
        int hashCode = (this.protocol.hashCode() + m) * 31;
        String str = this.countryName;
        int i = 0;
        // A null country name, country code or city contributes 0, matching the null-tolerant
        // comparison in equals.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.countryCode;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.city;
        if (str3 != null) {
            i = str3.hashCode();
        }
        // The three doubles are folded in last, in the order load, latitude, longitude; longitude
        // is added without a final multiply.
        return Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + ((Double.hashCode(this.load) + ((hashCode3 + i) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces record-style text listing all nine fields in constructor order.
        StringBuilder builder = FloatHashUtil.newBuilder("HopInfo(serverId=", this.serverId, ", serverName=", this.serverName, ", protocol=");
        builder.append(this.protocol);
        builder.append(", countryName=");
        builder.append(this.countryName);
        builder.append(", countryCode=");
        FloatHashUtil.appendFields(builder, this.countryCode, ", city=", this.city, ", load=");
        builder.append(this.load);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(")");
        return builder.toString();
    }
}
