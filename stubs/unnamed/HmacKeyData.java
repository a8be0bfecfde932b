package unnamed;

/** Stand-in for an HMAC key: its parameters, secret bytes, the id its tag prefix carries and that prefix. */
public final class HmacKeyData implements CryptoKey {
    public final MacParameters parameters;
    public final ModuleDescriptor keyBytes;
    public final Integer idRequirement;
    public final BytesValue outputPrefix;

    public HmacKeyData(MacParameters parameters, ModuleDescriptor keyBytes, Integer idRequirement, BytesValue outputPrefix) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
        this.outputPrefix = outputPrefix;
    }
}
