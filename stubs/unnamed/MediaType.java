package unnamed;

/** Stand-in for okhttp's MediaType, served by okhttp3.MediaType. */
public final class MediaType {
    public final okhttp3.MediaType type;

    public MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
