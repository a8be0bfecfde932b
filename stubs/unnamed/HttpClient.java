package unnamed;

/** Stand-in for okhttp's OkHttpClient (served by okhttp3.OkHttpClient): a client with its builder's settings. */
public class HttpClient {
    public final HttpClientBuilder settings;
    public final okhttp3.OkHttpClient client;

    public HttpClient() {
        this(new HttpClientBuilder());
    }

    public HttpClient(HttpClientBuilder builder) {
        this.settings = builder.copy();
        this.client = builder.toOkHttp();
    }

    /** A client with these settings whose okhttp client was built elsewhere (by wg4). */
    protected HttpClient(HttpClientBuilder settings, okhttp3.OkHttpClient client) {
        this.settings = settings;
        this.client = client;
    }

    /** A builder with this client's settings. */
    public HttpClientBuilder newBuilder() {
        return settings.copy();
    }
}
