package unnamed;

/** Stand-in for okhttp's Headers.Builder under its merged name (cm2), served by okhttp3.Headers.Builder: f = add. */
public final class cm2 {
    public final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public final cm2 f(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public final okhttp3.Headers build() {
        return builder.build();
    }
}
