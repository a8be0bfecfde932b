package unnamed

/** The hash of an HMAC key. */
enum class HashType {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512,
}

/** How a MAC key's tags are prefixed. */
enum class MacVariant {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX,
}
