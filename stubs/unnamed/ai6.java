// Stand-in for coil's SourceFetchResult under its obfuscated name: the image source, its MIME type (or null) and where it came from.
package unnamed;

public final class ai6 {
    public final w72 source;
    public final String mimeType;
    public final jb1 dataSource;

    public ai6(w72 source, String mimeType, jb1 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
