// Stand-in for okio's FileSystem under its obfuscated name (the system file system is h82.e); no member is called here.
package unnamed;

public interface d63 {
}
