package unnamed

import kotlinx.coroutines.Deferred

/**
 * Per-operation state kept across suspensions: for a request, its extra [headers] and the last
 * failure seen ([lastFailure]) or held outcome ([value]); for a mirror search, its [generation]
 * and [job].
 */
class OutcomeHolder() {
    @JvmField
    var headers: Map<String, String> = emptyMap()

    @JvmField
    var lastFailure: Outcome? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var generation: Long = 0

    @JvmField
    var job: Deferred<Any?>? = null

    constructor(headers: Map<String, String>) : this() {
        this.headers = headers
    }

    /** The search of [generation] in [pool], not yet started. */
    constructor(pool: MirrorPool, generation: Long) : this() {
        this.generation = generation
        this.job = pool.search(generation)
    }

    /** The redactor role (HopChain, TunnelErrors): secrets that text must not show. */
    private val secrets = LinkedHashSet<String>()

    fun add(secret: String) {
        if (secret.isNotEmpty()) synchronized(secrets) { secrets.add(secret) }
    }

    fun add(more: Collection<String>) = more.forEach { add(it) }

    /** The text with every secret replaced by <redacted>, longest first. */
    fun describe(text: String): String {
        var result = text
        synchronized(secrets) { secrets.sortedByDescending { it.length } }.forEach { result = result.replace(it, "<redacted>") }
        return result
    }
}
