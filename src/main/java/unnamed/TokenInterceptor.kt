package unnamed

/** Adds this device's token (x-device-token) to a request that carries none, while the store holds one. */
class TokenInterceptor(private val tokenStore: DeviceTokenStore) : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        val stored = tokenStore.loadNow()
        if (stored !is ResultToken || request.header("x-device-token") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("x-device-token", stored.token.token).build())
    }
}
