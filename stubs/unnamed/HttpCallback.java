package unnamed;

import java.io.IOException;

/** Stand-in for okhttp's Callback: told the answer of a call, or why it failed. */
public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
