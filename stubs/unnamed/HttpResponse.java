package unnamed;

import java.io.Closeable;

/** Stand-in for okhttp's Response (served by okhttp3.Response): the status code, headers and body; closing it closes the body. */
public final class HttpResponse implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final okhttp3.Headers headers;
    public final ResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.headers = response.headers();
        this.body = response.body() != null ? new ResponseBody(response.body()) : null;
    }

    @Override
    public void close() {
        response.close();
    }

    /** The source and sink of the exchange, when the response upgraded its connection (a WebSocket); none for a plain call. */
    public kotlin.Pair<Object, Object> exchangeStreams;
}
