// Stand-in for Compose's text input interceptors: the stand-in has none, so a node that provides one is refused.
package unnamed

object InputInterceptors {
    @JvmStatic
    fun unsupported(): Nothing = throw UnsupportedOperationException("PlatformTextInputInterceptor is not supported")
}
