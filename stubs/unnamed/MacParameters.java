package unnamed;

/** Stand-in for the parameters of an HMAC key: key and tag sizes in bytes, the tag prefix variant and the hash. */
public final class MacParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final MacVariant variant;
    public final HashType hashType;

    public MacParameters(int keySizeBytes, int tagSizeBytes, MacVariant variant, HashType hashType) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
        this.hashType = hashType;
    }
}
