// Stand-in for coil's FileImageSource: the file path, its file system, the disk cache key and what closes it, plain data.
package unnamed;

public final class FileImageSource {
    public final Object file;
    public final Object fileSystem;
    public final String diskCacheKey;
    public final Object closeable;

    public FileImageSource(Object file, Object fileSystem, String diskCacheKey, Object closeable) {
        this.file = file;
        this.fileSystem = fileSystem;
        this.diskCacheKey = diskCacheKey;
        this.closeable = closeable;
    }
}
