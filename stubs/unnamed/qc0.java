// Stand-in: coil's CachePolicy under its obfuscated name.
package unnamed;

public enum qc0 {
    ENABLED,
    READ_ONLY,
    WRITE_ONLY,
    DISABLED
}
