/*
 * WalletAction that carries a single required name and can be serialized.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class NamedValue extends WalletAction {
    public static final NamedValueCompanion Companion = new NamedValueCompanion();
    public final String name;

    public NamedValue(String name) {
        super();
        this.name = name;
    }

    // Deserialization constructor: bit 0 of seen tells whether the name was present.
    public NamedValue(int seen, String name) {
        // Any seen value with bit 0 clear, such as 0 or 2, is reported as a missing name before
        // anything is assigned.
        if (1 != (seen & 1)) {
            FieldChecks.reportMissing(seen, 1, NamedValueSerializer.descriptor);
            throw null;
        }
        this.name = name;
    }
}
