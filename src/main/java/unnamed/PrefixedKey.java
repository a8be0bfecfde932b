/*
 * Immutable key description that pairs a type URL and its ASCII byte form with parameters, a
 * material kind, an output prefix type and an optional id requirement. createKey checks that the
 * id requirement fits the prefix type before it builds one.
 */
package unnamed;

public final class PrefixedKey implements SerializedKey {
    public final String typeUrl;

    public final BytesValue typeUrlKey;

    public final ByteStrings keyParameters;

    public final KeyMaterialKind keyMaterial;

    public final OutputPrefixType outputPrefixType;

    public final Integer idRequirement;

    public PrefixedKey(
            String key_type_url,
            ByteStrings key_params,
            KeyMaterialKind key_material,
            OutputPrefixType output_prefix_type,
            Integer id_requirement) {
        this.typeUrl = key_type_url;
        // The byte form is derived once, here, from the type URL and stored next to the string.
        this.typeUrlKey = AsciiBytes.fromPrintableAscii(key_type_url);
        this.keyParameters = key_params;
        this.keyMaterial = key_material;
        this.outputPrefixType = output_prefix_type;
        this.idRequirement = id_requirement;
    }

    // RAW keys must not carry an id; every other prefix type needs one.
    public static PrefixedKey createKey(
            String key_type_url, ByteStrings key_params, KeyMaterialKind key_material,
            OutputPrefixType output_prefix_type, Integer id_requirement) {
        // For example, RAW with an id of 5 is rejected here, while a non-RAW type with a null id
        // is rejected in the else branch.
        if (output_prefix_type == OutputPrefixType.RAW) {
            if (id_requirement != null) {
                KeyErrors.raise("Keys with output prefix type raw should not have an id requirement.");
                // If raise returns normally, createKey returns null, so callers cannot count on a
                // non-null key.
                return null;
            }
        } else if (id_requirement == null) {
            KeyErrors.raise("Keys with output prefix type different from raw should have an id requirement.");
            return null;
        }
        final PrefixedKey prefixedKey = new PrefixedKey(key_type_url, key_params, key_material, output_prefix_type, id_requirement);
        return prefixedKey;
    }
}
