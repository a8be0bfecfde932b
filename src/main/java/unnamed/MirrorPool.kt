package unnamed

import kotlinx.coroutines.Deferred

/**
 * The mirrors as a request channel sees them: the route in use ([stickyRoute]), whether mirrors
 * go first ([sticky]), and the search for a healthy route. State changes carry the [generation]
 * they were made in, so results of an older generation are not applied.
 */
interface MirrorPool {
    val lock: Any
    val generation: Long
    var stickyRoute: MirrorRoute?
    var sticky: Boolean

    fun isGeneration(generation: Long): Boolean

    /** Records that [route] failed in [generation]; it is no longer used if it was the route in use. */
    fun drop(route: MirrorRoute, generation: Long)

    /** A healthy route other than [exclude]; throws MirrorUnavailableException when there is none. */
    suspend fun find(exclude: MirrorRoute?): MirrorRoute

    /** The search for a healthy route in [generation], not yet started; it ends with a SearchOutcome. */
    fun search(generation: Long): Deferred<Any?>
}
