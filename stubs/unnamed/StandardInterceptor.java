package unnamed;

/** Stand-in for the interceptors the SDK adds to its clients: BASE on every client, MIRROR on the mirror client. */
public enum StandardInterceptor implements okhttp3.Interceptor {
    BASE,
    MIRROR;

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        return chain.proceed(chain.request());
    }
}
