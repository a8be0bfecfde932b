package unnamed;

/** Stand-in for okhttp's OkHttpClient under its merged name (wg4): built from a vg4; a() = newBuilder. */
public final class wg4 extends HttpClient {
    public final vg4 builder;

    public wg4(vg4 builder) {
        super(builder.settings(), builder.build());
        this.builder = builder.copy();
    }

    public final vg4 a() {
        return builder.copy();
    }
}
