// Stand-in: retrofit's CallAdapter under the name the CompletableFuture adapter factory returns.
package unnamed;

public interface ResponseBodyConverter<R, T> extends retrofit2.CallAdapter<R, T> {
}
