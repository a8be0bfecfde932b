package unnamed;

/** Stand-in for okhttp's RequestBody under its merged name (yi5): a content type (or null) and the bytes. */
public final class yi5 {
    public final MediaType contentType;
    public final int offset;
    public final byte[] content;

    public yi5(MediaType contentType, int offset, byte[] content) {
        this.contentType = contentType;
        this.offset = offset;
        this.content = content;
    }

    public final okhttp3.RequestBody toOkHttp() {
        return okhttp3.RequestBody.create(contentType != null ? contentType.type : null, content, offset, content.length - offset);
    }
}
