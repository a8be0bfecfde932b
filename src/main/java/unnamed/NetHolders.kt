package unnamed

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/** A change of the protocols (endpoints) a connection may use; the connection in use keeps going when its own stays allowed. */
class EndpointSettingChange : ReconnectChange

/** The HTTP cookies the app's clients keep in memory, until [cookies] is cleared. */
class CookieStore : CookieJar {
    val cookies: MutableList<Cookie> = java.util.Collections.synchronizedList(ArrayList())

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        synchronized(this.cookies) {
            this.cookies.removeAll { old -> cookies.any { it.name() == old.name() && it.domain() == old.domain() && it.path() == old.path() } }
            this.cookies.addAll(cookies)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = synchronized(cookies) {
        cookies.removeAll { it.expiresAt() < System.currentTimeMillis() }
        cookies.filter { it.matches(url) }
    }
}

/** Holds the wallet relay service whose logger hears its socket events. */
interface ServiceHolder {
    val service: Service

    interface Service {
        fun getLogger(): com.valtatix.foundation.util.Logger
    }
}

/** Holds the timeout that an offset wait runs under. */
interface TimeoutHost {
    val timeoutPolicy: Any?
}

/** A relay connection being opened: [completion] gets its outcome. */
interface WebSocketFlow {
    val completion: CompletableDeferred<Any?>

    /** The updating caller's context, and the update it asks of the settings store (SuspendTask4 kind 0). */
    val context: kotlin.coroutines.CoroutineContext
    val transform: suspend (Any?) -> Any?
}

