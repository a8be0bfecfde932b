package unnamed;

/** Stand-in for okhttp's HttpUrl under its merged name (ar2): HttpUrl with f() = newBuilder and d = host. */
public final class ar2 extends HttpUrl {
    public final String d;

    public ar2(okhttp3.HttpUrl url) {
        super(url);
        this.d = url.host();
    }

    public final zq2 f() {
        return new zq2(url.newBuilder());
    }
}
