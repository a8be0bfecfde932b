// Stand-in for an HTTP client library's service-call parts (CoroutineTask kind 7): a service's settings and base path, the
// URL resolved from them, and the executor that runs the fetch task off the caller's thread.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A service's request settings and the base path its relative paths are resolved against. */
class ServiceConfig(val settings: Any?, val basePath: String?)

object UrlResolver {
    /** [path] as is when it is absolute, else joined to [basePath] with one slash between. */
    @JvmStatic
    fun resolve(config: ServiceConfig, path: String, basePath: String?): String {
        if (basePath.isNullOrEmpty() || path.contains("://")) return path
        return basePath.trimEnd('/') + "/" + path.trimStart('/')
    }
}

/** Runs fetch tasks on the IO dispatcher; callers pass their continuation by hand. */
class RequestExecutor(val client: okhttp3.OkHttpClient) {
    fun execute(task: suspend () -> Any?, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withContext(Dispatchers.IO) { task() } }
        @Suppress("UNCHECKED_CAST")
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    companion object {
        private val shared by lazy { RequestExecutor(okhttp3.OkHttpClient()) }

        /** The executor shared by service calls. */
        @JvmStatic
        fun executor(): RequestExecutor = shared
    }
}

/** Fetches [url] with the executor's client; the body text, or an IOException for a failed status. */
class ExecuteTask(private val executor: RequestExecutor, private val url: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val request = okhttp3.Request.Builder().url(url.toString()).build()
        executor.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw java.io.IOException("HTTP " + response.code() + " for " + url)
            return response.body()?.string()
        }
    }
}
