// Stand-in for retrofit's Callback as BackgroundTask calls it: f is onFailure, s is onResponse.
package unnamed;

public interface od0 {
    void f(ExecutorCallbackCall call, Throwable failure);

    void s(ExecutorCallbackCall call, wk5 response);
}
