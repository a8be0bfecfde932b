package unnamed;

/** Stand-in for okhttp's Request under its merged name (vi5): built from a ky builder. */
public final class vi5 {
    public final okhttp3.Request request;

    public vi5(ky builder) {
        Object url = builder.e;
        if (url == null) throw new IllegalStateException("url == null");
        okhttp3.HttpUrl httpUrl = url instanceof HttpUrl ? ((HttpUrl) url).url : okhttp3.HttpUrl.get(url.toString());
        this.request = new okhttp3.Request.Builder()
                .url(httpUrl)
                .headers(((cm2) builder.X).build())
                .method(builder.method, builder.body != null ? builder.body.toOkHttp() : null)
                .build();
    }
}
