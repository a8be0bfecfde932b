/*
 * Models a city as a serializable location target with five required string fields. It is built
 * either directly or through the serialization constructor, which checks a presence mask first.
 * The interface methods expose a "city" key built from id, display info holding only the name, and
 * a spec built from the country. equals and hashCode both cover all five fields, so they stay
 * consistent.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class CityLocationTarget implements LastExit {
    public static final CityCompanion Companion = new CityCompanion();

    public final String id;
    public final String name;
    public final String state;
    public final String country;
    public final String postalCode;

    public CityLocationTarget(String id, String name, String state, String country, String postalCode) {
        // Each getClass call throws NullPointerException on a null argument, so this constructor
        // never stores a null field.
        id.getClass();
        name.getClass();
        state.getClass();
        country.getClass();
        postalCode.getClass();
        this.id = id;
        this.name = name;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
    }

    public CityLocationTarget(int i, String id, String name, String state, String country, String postalCode) {
        // all five fields must be present in the serialized form
        if (31 != (i & 31)) {
            FieldChecks.missing(i, 31, CitySerializer.INSTANCE.descriptor());
            // If FieldChecks.missing returns, throw null still ends construction with a
            // NullPointerException, so no half-filled object escapes.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.state = state;
        this.country = country;
        this.postalCode = postalCode;
    }

    @Override
    public final PlaceKey key() {
        return new PlaceKey("city", this.id);
    }

    @Override
    public final PlaceInfo details() {
        return new PlaceInfo(this.name);
    }

    @Override
    public final String country() {
        return this.country;
    }

    @Override
    public final TargetSpec toSpec() {
        return new TargetSpec("city", this.country);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityLocationTarget)) {
            return false;
        }
        CityLocationTarget cityLocationTarget = (CityLocationTarget) obj;
        if (!CollectionUtils2.areEqual(this.id, cityLocationTarget.id)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.name, cityLocationTarget.name)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.state, cityLocationTarget.state)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.country, cityLocationTarget.country)) {
            return false;
        }
        if (!CollectionUtils2.areEqual(this.postalCode, cityLocationTarget.postalCode)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.postalCode.hashCode() + HashUtil.mix(this.country, HashUtil.mix(this.state, HashUtil.mix(this.name, this.id.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // The printed form carries name, state and postal code but neither id nor country, so
        // targets that differ only there print alike.
        String nameText = this.name;
        String stateText = this.state;
        return TextJoin.finish(FloatHashUtil.startText("LocationTarget.City(", nameText, " ", stateText, ", "), this.postalCode, ")");
    }
}
