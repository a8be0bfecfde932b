// Stand-in for an image loader's cached response: its headers (served by okhttp3.Headers), from which its cache control and content type are read lazily.
package unnamed;

import okhttp3.Headers;

public final class HttpResponseData {
    public final Headers headers;

    public HttpResponseData(Headers headers) {
        this.headers = headers;
    }
}
