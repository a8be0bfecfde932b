package unnamed;

/** Stand-in for okhttp's HttpUrl.Builder (served by okhttp3.HttpUrl.Builder). */
public class UrlBuilder {
    public okhttp3.HttpUrl.Builder builder;

    public UrlBuilder() {
        this(new okhttp3.HttpUrl.Builder());
    }

    public UrlBuilder(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Takes the whole of url (resolved against base when base is given); an invalid URL throws IllegalArgumentException. */
    public UrlBuilder parse(HttpUrl base, String url) {
        okhttp3.HttpUrl parsed = base != null ? base.url.resolve(url) : okhttp3.HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("not an http or https URL: " + url);
        }
        builder = parsed.newBuilder();
        return this;
    }

    public UrlBuilder scheme(String scheme) {
        builder.scheme(scheme);
        return this;
    }

    /** Sets the host; one that is not a valid host name or address throws IllegalArgumentException. */
    public UrlBuilder host(String host) {
        builder.host(host);
        return this;
    }

    public UrlBuilder port(int port) {
        builder.port(port);
        return this;
    }

    /** Appends the segment input[start, end); alreadyEncoded takes it as percent-encoded. */
    public UrlBuilder push(String input, int start, int end, boolean addTrailingSlash, boolean alreadyEncoded) {
        String segment = input.substring(start, end);
        if (alreadyEncoded) {
            builder.addEncodedPathSegment(segment);
        } else {
            builder.addPathSegment(segment);
        }
        if (addTrailingSlash) {
            builder.addPathSegment("");
        }
        return this;
    }

    public UrlBuilder addSegment(String input, int start, int end, boolean addTrailingSlash, boolean alreadyEncoded) {
        return push(input, start, end, addTrailingSlash, alreadyEncoded);
    }

    /** Adds a query parameter whose name and value are already percent-encoded. */
    public UrlBuilder addQuery(String name, String value) {
        builder.addEncodedQueryParameter(name, value);
        return this;
    }

    public HttpUrl build() {
        return new HttpUrl(builder.build());
    }
}
