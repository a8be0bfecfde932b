package unnamed;

import java.util.List;

/** Stand-in for okhttp's Headers: a request's headers as built, read by index. */
public final class RequestEncoder {
    private final List<String> namesAndValues;

    public RequestEncoder(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final int size() {
        return namesAndValues.size() / 2;
    }

    public final String name(int index) {
        return namesAndValues.get(index * 2);
    }

    public final String value(int index) {
        return namesAndValues.get(index * 2 + 1);
    }

    /** A builder with these headers. */
    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }
}
