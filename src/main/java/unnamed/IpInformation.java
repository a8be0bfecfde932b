/*
 * Immutable value holding location details for an IP address: toString masks the city and ISP and
 * hides the coordinates, and equals and hashCode compare the same six fields.
 */
package unnamed;

import java.util.Objects;

public final class IpInformation {
    public final String city;
    public final String country;
    public final String countryCode;
    public final String isp;
    public final double latitude;
    public final double longitude;

    public IpInformation(String city, String country, String countryCode, String isp, double latitude, double longitude) {
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
        this.isp = isp;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final String toString() {
        // City and ISP go through ClassFinder.mask, while country and country code are printed as
        // they are; latitude and longitude never appear, only the literal <redacted>.
        String maskedCity = ClassFinder.mask(this.city);
            String maskedIsp = ClassFinder.mask(this.isp);
            return FloatHashUtil.buildEnd(FloatHashUtil.buildStart("IpInformation(city=", maskedCity, ", country=", this.country, ", countryCode="), this.countryCode, ", isp=", maskedIsp, ", latitude=<redacted>, longitude=<redacted>)");
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with the usual multiply-by-31 chain in declaration order;
        // Objects.hashCode turns a null string into 0.
        return (((((((((Objects.hashCode(this.city) * 31) + Objects.hashCode(this.country)) * 31) + Objects.hashCode(this.countryCode)) * 31) + Objects.hashCode(this.isp)) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IpInformation)) return false;
        IpInformation that = (IpInformation)other;
        if (!CollectionUtils2.areEqual(this.city, that.city)) return false;
        if (!CollectionUtils2.areEqual(this.country, that.country)) return false;
        if (!CollectionUtils2.areEqual(this.countryCode, that.countryCode)) return false;
        if (!CollectionUtils2.areEqual(this.isp, that.isp)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal objects hash alike.
        if (Double.compare(this.latitude, that.latitude) != 0) return false;
        return Double.compare(this.longitude, that.longitude) == 0;
    }
}
