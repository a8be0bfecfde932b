package unnamed;

import java.net.URI;
import java.util.List;

/** Stand-in for okhttp's HttpUrl (served by okhttp3.HttpUrl): an http or https URL. */
public class HttpUrl {
    public final okhttp3.HttpUrl url;
    public final String text;
    public final String scheme;
    public final String host;
    public final int port;
    public final List<String> pathSegments;

    public HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
        this.text = url.toString();
        this.scheme = url.scheme();
        this.host = url.host();
        this.port = url.port();
        this.pathSegments = url.pathSegments();
    }

    /** A builder that starts from this URL. */
    public UrlBuilder newBuilder() {
        return new UrlBuilder(url.newBuilder());
    }

    public UrlBuilder toBuilder() {
        return newBuilder();
    }

    public URI toUri() {
        return url.uri();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HttpUrl && text.equals(((HttpUrl) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
