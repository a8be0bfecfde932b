/*
 * Serializable record of six optional fields, built with a bitmask that says which fields were
 * present in the input. A field whose bit is clear becomes null whatever value was passed, so the
 * bits must follow the parameter order name, title, subtitle, description, lat, lon.
 */
package unnamed;

@ConfigSerializable
public final class OptionalFieldsRecord {
    public static final OptionalFieldsRecordCompanion Companion = new OptionalFieldsRecordCompanion();
    public final String name;
    public final String title;
    public final String subtitle;
    public final String description;
    public final Double lat;
    public final Double lon;

    public OptionalFieldsRecord(int seenFlags, String name, String title, String subtitle, String description, Double lat, Double lon) {
        // Example: seenFlags 17 (bits 1 and 16) keeps name and lat, and sets the other four fields
        // to null.
        if ((seenFlags & 1) == 0) this.name = null;
        else this.name = name;

        if ((seenFlags & 2) == 0) this.title = null;
        else this.title = title;

        if ((seenFlags & 4) == 0) this.subtitle = null;
        else this.subtitle = subtitle;

        if ((seenFlags & 8) == 0) this.description = null;
        else this.description = description;

        if ((seenFlags & 16) == 0) this.lat = null;
        else this.lat = lat;

        if ((seenFlags & 32) == 0) this.lon = null;
        else this.lon = lon;
    }
}
