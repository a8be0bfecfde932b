package unnamed;

/** Stand-in for okhttp's HttpUrl.Builder under its merged name (zq2): i = scheme, e = host, g = port, h = add path segments, b = add query parameter, c = build. */
public final class zq2 extends UrlBuilder {
    public zq2() {
        super();
    }

    public zq2(okhttp3.HttpUrl.Builder builder) {
        super(builder);
    }

    public final void i(String scheme) {
        scheme(scheme);
    }

    public final void e(String host) {
        host(host);
    }

    public final void g(int port) {
        port(port);
    }

    public final void h(String input, int start, int end, boolean addTrailingSlash, boolean alreadyEncoded) {
        push(input, start, end, addTrailingSlash, alreadyEncoded);
    }

    public final void b(String name, String value) {
        builder.addQueryParameter(name, value);
    }

    public final ar2 c() {
        return new ar2(builder.build());
    }
}
