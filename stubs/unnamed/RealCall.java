/*
 * Delegates to a plain okhttp3.Call, so forWebSocket is kept but unused, unlike okhttp, whose
 * web-socket calls skip network interceptors.
 */
package unnamed;

import java.io.IOException;

/** Stand-in for okhttp's RealCall (RealCall): c = enqueue, cancel. */
public final class RealCall implements HttpCall {
    public final wg4 client;
    public final vi5 request;
    public final boolean forWebSocket;
    public final okhttp3.Call call;

    public RealCall(wg4 client, vi5 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
        this.forWebSocket = forWebSocket;
        this.call = client.client.newCall(request.request);
    }

    public final void c(HttpCallback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(RealCall.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.onResponse(RealCall.this, new HttpResponse(response));
            }
        });
    }

    @Override
    public final void cancel() {
        call.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return call.isCanceled();
    }
}
