package unnamed;

/** Stand-in for the prefix variant of an AEAD key: with the id prefix, the legacy prefix, or none. */
public enum KeyVariant {
    PREFIXED,
    LEGACY_PREFIXED,
    UNPREFIXED
}
