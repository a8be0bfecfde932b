// Stand-in for retrofit's CompletableFuture call adapters: kind 0 completes with the body (an HttpException for an error status), kind 1 with the whole Response.
package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResponseBodyAdapter implements ResponseBodyConverter<Object, CompletableFuture<Object>> {
    public final Type responseType;
    public final byte kind;

    public ResponseBodyAdapter(Type responseType, byte kind) {
        this.responseType = responseType;
        this.kind = kind;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public CompletableFuture<Object> adapt(Call<Object> call) {
        CompletableFuture<Object> future = new CompletableFuture<Object>() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                if (mayInterruptIfRunning) {
                    call.cancel();
                }
                return super.cancel(mayInterruptIfRunning);
            }
        };
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (kind == 1) {
                    future.complete(response);
                } else if (response.isSuccessful()) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                future.completeExceptionally(t);
            }
        });
        return future;
    }
}
