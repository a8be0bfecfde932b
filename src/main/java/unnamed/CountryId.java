/*
 * Connection target naming a country by its id string, with equality, hash and text form all
 * derived from that id.
 */
package unnamed;

public final class CountryId implements ConnectionTarget {
    public final String countryId;

    public CountryId(String str) {
        // Throws NullPointerException for a null id, so countryId is never null.
        str.getClass();
        this.countryId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryId)) {
            return false;
        }
        CountryId countryId = (CountryId) obj;
        if (!CollectionUtils2.isEqual(this.countryId, countryId.countryId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.countryId.hashCode();
    }

    public String toString() {
        return StringJoiner.join("Country(id=", this.countryId, ")");
    }
}
