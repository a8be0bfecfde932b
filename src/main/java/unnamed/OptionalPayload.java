package unnamed;

@kotlinx.serialization.Serializable
public final class OptionalPayload {
    public static final OptionalPayloadCompanion Companion = new OptionalPayloadCompanion();

    public final SettingsDto payload;

    /**
     * An even n drops the given payload, so payload is null whatever the argument.
     */
    public OptionalPayload(int n, SettingsDto payload) {
        // bit 0 of the mask tells whether the payload was present
        if ((n & 1) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
    }
}
