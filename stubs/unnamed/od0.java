// Stand-in for retrofit's Callback as BackgroundTask calls it: f is onFailure, s is onResponse.
package unnamed;

public interface od0 {
    void f(nd1 call, Throwable failure);

    void s(nd1 call, wk5 response);
}
