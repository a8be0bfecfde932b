// Stand-in for Tink's proto key template (key data of a new key): its type and format.
package unnamed;

public final class KeyTemplate {
    public final String typeUrl;
    public final byte[] format;

    public KeyTemplate(String typeUrl, byte[] format) {
        this.typeUrl = typeUrl;
        this.format = format;
    }
}
