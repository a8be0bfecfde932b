package unnamed;

/** Stand-in for a key in its serialized form (type URL, payload, prefix kind, id). */
public interface SerializedKey {
    static PrefixedKey of(String typeUrl, ByteStrings value, KeyMaterialKind keyMaterial, OutputPrefixType outputPrefixType, Integer idRequirement) {
        return PrefixedKey.createKey(typeUrl, value, keyMaterial, outputPrefixType, idRequirement);
    }
}
