// Stand-in for Tink's key template as a keyset manager is asked for a key: the key type, its format and the output prefix.
package unnamed;

public final class KeyRequest {
    public final String typeUrl;
    public final byte[] format;
    public final OutputPrefixType outputPrefix;

    public KeyRequest(String typeUrl, byte[] format, OutputPrefixType outputPrefix) {
        this.typeUrl = typeUrl;
        this.format = format;
        this.outputPrefix = outputPrefix;
    }

    public OutputPrefixType getOutputPrefix() {
        return outputPrefix;
    }
}
