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
}
