package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/** How fetching one mirror list source ended: TopicHolder carries the reason it gave no list. */
interface MirrorResult

/** A fetched list: its entries, or the raw entries before they are capped. */
class MirrorSuccess(val data: List<*>) : MirrorResult

/** A source that gave nothing worth a log line. */
object MirrorEmptyDefault : MirrorResult

/** A result of a race over sources: the first source that gave one wins. */
interface FanOutResult

/** A mirror list and the index of the source it came from. */
class MirrorList(val mirrors: List<MirrorEntry>, val sourceIndex: Int) : FanOutResult

/** The list as the router applies it. */
typealias MirrorListHolder = MirrorList

/** Runs one racer of a fan-out: the work for [index], sending its result (or null) to [results]. */
interface Deferrable {
    suspend operator fun invoke(index: Int, results: SendChannel<FanOutResult?>)

    /** Runs the work once. */
    suspend fun fetch(): Any? = null
}

/** Where the mirror list is kept between runs: the last list published, as JSON. */
interface ControlChannel {
    fun send(json: String)

    fun read(): String?
}

/** The paths (backend URL hashes) whose mirror list is being fetched, one fetch per path. */
class MirrorRegistry {
    val activePaths: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())
}

/** Learns how reading and writing an asset went: a result code with its data, or that it is stored compressed. */
interface DiagnosticsSink {
    fun reportCompressed()

    fun onResult(code: Int, data: Serializable)
}

/** Text checks of the merged HTTP code. */
object TextUtil {
    /** Whether [a] and [b] are equal, ignoring case (as URL schemes and header names compare). */
    @JvmStatic
    fun matches(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    /** [text] without surrounding double quotes and with its backslash escapes resolved. */
    @JvmStatic
    fun unquote(text: String): String {
        if (text.length < 2 || !text.startsWith('"') || !text.endsWith('"')) return text
        val out = StringBuilder()
        var i = 1
        while (i < text.length - 1) {
            val c = text[i]
            if (c == '\\' && i + 1 < text.length - 1) {
                out.append(text[i + 1])
                i += 2
            } else {
                out.append(c)
                i++
            }
        }
        return out.toString()
    }
}

/** How a mirror search ended: with a healthy route, or with the reason there is none. */
sealed interface SearchOutcome

class StateHolderBase(val route: MirrorRoute) : SearchOutcome

class SearchFailure(val reason: UnavailabilityReason) : SearchOutcome

/**
 * A mirror list a search works with: its [endpoints], whether it came [fromCache], and for a
 * cached list the load still running ([refresh]) that may replace it.
 */
class MirrorListWithSource(
    val endpoints: List<MirrorEntry>,
    val refresh: Pair<RouteHolder, kotlinx.coroutines.Deferred<List<MirrorEntry>?>>?,
    val fromCache: Boolean,
)
