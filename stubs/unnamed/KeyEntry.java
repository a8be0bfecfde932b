// Stand-in for Tink's keyset key message: its key data, id, status and output prefix, made through a builder.
package unnamed;

public final class KeyEntry {
    private KeyTemplate key;
    private int keyId;
    private boolean enabled;
    private OutputPrefixType outputPrefix;

    public static KeyBuilder newBuilder() {
        KeyBuilder builder = new KeyBuilder((byte) 0, false);
        builder.message = new KeyEntry();
        return builder;
    }

    public void setKey(KeyTemplate key) {
        this.key = key;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setStatusEnabled() {
        this.enabled = true;
    }

    public void setOutputPrefix(OutputPrefixType outputPrefix) {
        this.outputPrefix = outputPrefix;
    }

    public KeyTemplate getKey() {
        return key;
    }

    public int getKeyId() {
        return keyId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public OutputPrefixType getOutputPrefix() {
        return outputPrefix;
    }

    // Keyset.Key as the primitive set reads it (TaggedHolder.addPrimitive).
    private KeyData keyData;

    public void setKeyData(KeyData keyData) {
        this.keyData = keyData;
    }

    public KeyData keyData() {
        return keyData;
    }

    /** The status: ENABLED once set so, else Tink's default UNKNOWN_STATUS. */
    public KeyStatus status() {
        return enabled ? KeyStatus.ENABLED : KeyStatus.UNKNOWN_STATUS;
    }

    public int keyId() {
        return keyId;
    }

    public OutputPrefixType outputPrefixType() {
        return outputPrefix;
    }
}
