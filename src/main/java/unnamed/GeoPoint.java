/*
 * A map point of two degree values, compared and hashed by their exact doubles so that it can
 * serve as a key.
 */
package unnamed;

/** A point on the map, in degrees. */
public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoPoint)) {
            return false;
        }
        GeoPoint point = (GeoPoint) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, so equality
        // matches Double.hashCode below.
        return Double.compare(this.latitude, point.latitude) == 0 && Double.compare(this.longitude, point.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Weighting latitude by 31 means swapped coordinates, such as (1, 2) and (2, 1), usually
        // hash apart.
        return Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
