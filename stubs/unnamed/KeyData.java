// Stand-in for Tink's keyset key data (KeyData): the key's type URL, its serialized key and the kind of key material.
package unnamed;

public final class KeyData {
    private final String typeUrl;
    private final ByteStrings value;
    private final KeyMaterialKind keyMaterialType;

    public KeyData(String typeUrl, ByteStrings value, KeyMaterialKind keyMaterialType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
    }

    public String typeUrl() {
        return typeUrl;
    }

    public ByteStrings value() {
        return value;
    }

    public KeyMaterialKind keyMaterialType() {
        return keyMaterialType;
    }
}
