// Stand-in for okio's FileSystem (the system file system is h82.e); no member is called here.
package unnamed;

public interface FileSystem {
}
