// Stand-in for coil's DataSource enum under its obfuscated name: where a fetched image came from.
package unnamed;

public enum jb1 {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
