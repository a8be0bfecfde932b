package unnamed;

import java.util.Map;

/** Stand-in for okhttp's Request: URL, method, headers and body bytes (null for none). */
public final class Request2 {
    public final HttpUrl url;
    public final String method;
    /**
     * Keyed by a map, so each header name holds one value, unlike okhttp's Headers, which can keep
     * repeated names.
     */
    public final Map<String, String> headers;
    public final byte[] body;

    public Request2(HttpUrl url, String method, Map<String, String> headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    public final okhttp3.Request toOkHttp() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        okhttp3.RequestBody requestBody = body == null ? null
                : okhttp3.RequestBody.create(okhttp3.MediaType.parse(headers.getOrDefault("Content-Type", "application/json")), body);
        return builder.method(method, requestBody).build();
    }
}
