// Stand-in for coil's SourceFetchResult: the image source, its MIME type (or null) and where it came from.
package unnamed;

public final class SourceFetchResult {
    public final FileImageSource source;
    public final String mimeType;
    public final jb1 dataSource;

    public SourceFetchResult(FileImageSource source, String mimeType, jb1 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
