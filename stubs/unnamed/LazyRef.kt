// Stand-in for kotlin's SynchronizedLazyImpl under its merged name: a value computed once, on first use.
package unnamed

class LazyRef<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
