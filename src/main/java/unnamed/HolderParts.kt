package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.DisposableHandle

/** A waiter for the next frame; it fails when the frame source fails. */
interface FrameAwaiter {
    fun fail(cause: Throwable)
}

/** A mutable Int captured by a lambda. */
class IntBox {
    @JvmField
    var element: Int = 0
}

/** An int counter changed by compare-and-set. */
class VersionCounter(initial: Int) {
    private val value = AtomicInteger(initial)

    fun get(): Int = value.get()

    fun compareAndSet(expect: Int, update: Int): Boolean = value.compareAndSet(expect, update)

    fun decrementAndGet(): Int = value.decrementAndGet()
}

/** A growable list of the frame awaiters: [content] holds [size] items. */
class SimpleList {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun get(index: Int): Any? = content[index]

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/** Handles for a registration that needs no undoing. */
object Handles {
    @JvmField
    val NONE: DisposableHandle = ActionHandle {}
}

/** A registration undone by running [action]. */
class ActionHandle(val action: () -> Unit) : DisposableHandle {
    override fun dispose() = action()
}

/** A mapper or fetcher factory with the type it handles. */
class TypePair(val first: Any, val type: Class<*>)

/** Values by their type. */
class TypedMap(val values: Map<kotlin.reflect.KClass<*>, Any?> = emptyMap()) {
    fun put(value: Any?, type: kotlin.reflect.KClass<*>): TypedMap = TypedMap(values + (type to value))
}

/** Work that must run once before its owner is used; [previous] is the result of the last run, if any. */
fun interface Initializer {
    suspend fun initialize(previous: InitResult?): InitResult?
}

/** What an initializer leaves for its next run. */
interface InitResult

/** HTTP method rules. */
object HttpMethods {
    /** Whether a request of [method] may carry a body: all but GET and HEAD. */
    @JvmStatic
    fun permitsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"
}

/** A Cache-Control header value, as written. */
class CacheControl(private val value: String) {
    override fun toString(): String = value
}
