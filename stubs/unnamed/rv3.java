package unnamed;

/** Stand-in for okhttp's MediaType under its merged name (rv3), served by okhttp3.MediaType. */
public final class rv3 {
    public final okhttp3.MediaType type;

    public rv3(okhttp3.MediaType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
