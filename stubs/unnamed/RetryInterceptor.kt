package unnamed

/** Stand-in for kotlin's synchronized lazy under a merged name (RetryInterceptor): the value its initializer gives, computed once. */
class RetryInterceptor<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
