package unnamed

import io.fenvetra.dvpnsdk.internal.mirror.MirrorUnavailableException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Mediates mirror selection.
 *
 * Searches are separated by [invalidateSearch] generations. The selected route
 * remains the preference while [applyMirrorList] still finds it in the newest list.
 */
class MirrorRouter(
    val source: MirrorListResolver,
    val routeStore: OriginFetcher,
    val secure: Boolean,
    val networkState: StateFlow<Boolean>?,
    val policy: MirrorSettings,
    val logger: LogSink,
) : MirrorPool {
    override val lock = Any()
    val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.Default +
            CoroutineName("dvpnsdk-mirrors") +
            LoggingExceptionHandler(CoroutineExceptionHandler, logger),
    )

    override var generation: Long = 0
    var searchJob: OutcomeHolder? = null
    override var stickyRoute: MirrorRoute? = null
    var mirrorList: List<MirrorEntry>? = null
    val failedRoutes = linkedSetOf<MirrorRoute>()
    override var sticky = false
    var routesInUse: Set<MirrorRoute>? = null

    /**
     * A matching generation alone is not enough; an unavailable network also makes every
     * generation stale.
     */
    override fun isGeneration(l: Long): Boolean = l == generation && isAvailable()

    /**
     * Returns the result of the specified search, or null if the search was
     * cancelled while the calling coroutine is still active.
     */
    suspend fun awaitSearch(deferred: Deferred<*>): Any? = try {
        // Only a cancelled search yields null. If the calling coroutine itself was cancelled,
        // ensureActive rethrows.
        deferred.await()
    } catch (e: CancellationException) {
        currentCoroutineContext().ensureActive()
        null
    }

    /**
     * Returns the preferred mirror unless it is [excluded]; otherwise waits for the
     * search of the current generation.
     */
    override suspend fun find(excluded: MirrorRoute?): MirrorRoute {
        if (!isAvailable()) throw MirrorUnavailableException(UnavailabilityReason.SEARCH_STOPPED)

        // Under the lock, a usable preferred mirror short-circuits the search. A search from an
        // older generation, or one already cancelled, is replaced by a new one for the current
        // generation.
        var search: OutcomeHolder = synchronized(lock) {
            val existing = stickyRoute
            if (existing != null && existing != excluded) return existing
            var current = searchJob
            if (current != null && (current.generation != generation || (current.job as Deferred<*>).isCancelled)) {
                current = null
            }
            current ?: OutcomeHolder(this, generation).also { searchJob = it }
        }
        while (true) {
            val deferred = search.job as Deferred<*>
            // start has no effect on a job that is already running, so every waiter may call it.
            deferred.start()
            val outcome = try {
                deferred.await() as SearchOutcome?
            } catch (e: CancellationException) {
                currentCoroutineContext().ensureActive()
                null
            }
            when (outcome) {
                is StateHolderBase -> {
                    // A search can find the very route the caller rejected; returning it would
                    // hand back a known-bad route.
                    if (outcome.route == excluded) {
                        throw MirrorUnavailableException(UnavailabilityReason.NO_HEALTHY_ROUTE)
                    }
                    return outcome.route
                }
                is SearchFailure -> throw MirrorUnavailableException(outcome.reason)
                null -> {}
            }
            // The search ended without a result; a newer search may still provide one.
            if (!isAvailable()) throw MirrorUnavailableException(UnavailabilityReason.SEARCH_STOPPED)
            // The loop continues only with a different, uncancelled search of the current
            // generation; otherwise the search counts as stopped.
            val next = synchronized(lock) {
                val existing = stickyRoute
                if (existing != null && existing != excluded) return existing
                val pending = searchJob
                if (pending != null && pending !== search && pending.generation == generation &&
                    !(pending.job as Deferred<*>).isCancelled
                ) pending else null
            }
            search = next ?: throw MirrorUnavailableException(UnavailabilityReason.SEARCH_STOPPED)
        }
    }

    fun logDebug(msg: String) {
        logger.log(LogLevel.DEBUG, "mirror", msg)
    }

    /** Cancels pending work and advances the generation. */
    fun invalidateSearch() {
        val job: OutcomeHolder?
        synchronized(lock) {
            // Advancing the generation makes isCurrentGeneration reject late results and reports
            // tied to the old value. The job is cancelled after the lock is released.
            generation++
            job = searchJob
            searchJob = null
            failedRoutes.clear()
        }
        (job?.job as Deferred<*>?)?.cancel()
    }

    /** Applies a fresh mirror list; the list itself is kept only for the current generation [l]. */
    fun applyMirrorList(ba: MirrorListHolder, l: Long, jo: RouteHolder) {
        val result = EndpointUtils.buildEndpointList(ba.mirrors, secure)
        val nextRoutes = (result.items as List<MirrorRoute>).toSet()
        var preferenceCleared = false
        val accepted: Boolean
        synchronized(lock) {
            // Routes are applied whatever the generation; only storing the list depends on it.
            jo.routes = result.items as List<MirrorRoute>
            routesInUse = nextRoutes
            if (stickyRoute != null && stickyRoute !in nextRoutes) {
                stickyRoute = null
                preferenceCleared = true
            }
            // Failure records are kept only for routes that still exist.
            failedRoutes.retainAll(nextRoutes)
            // Only the first list per generation is stored; a later one is accepted only after
            // mirrorList is cleared.
            accepted = isGeneration(l) && mirrorList == null
            if (accepted) mirrorList = ba.mirrors
        }
        if (preferenceCleared) {
            logDebug("the fresh list no longer has the route in use")
        }
        if (accepted) {
            logInfo("mirror list: ${ba.mirrors.size} mirrors from source" +
                    " ${ba.sourceIndex} of ${source.mirrorSources.size}")
        }
    }

    fun logInfo(msg: String) {
        logger.log(LogLevel.INFO, "mirror", msg)
    }

    /** Records a failed route for the current generation [l] and drops it if it is the preferred one. */
    override fun drop(xz: MirrorRoute, l: Long) {
        val forgot: Boolean?
        synchronized(lock) {
            // Reports from an older generation are ignored.
            if (isGeneration(l)) {
                failedRoutes.add(xz)
                forgot = stickyRoute == xz
                if (forgot) {
                    stickyRoute = null
                    // Clearing the list lets the next applyMirrorList of this generation be
                    // accepted.
                    mirrorList = null
                }
            } else forgot = null
        }
        if (forgot == true) {
            logDebug("the route in use failed; it and the list are dropped")
        }
    }

    /**
     * Without a network state, the router counts as always available.
     */
    fun isAvailable(): Boolean = !(networkState != null && !networkState.value)

    /** Restarts the search when [l] is the current generation and waits for the new search. */
    suspend fun resetIfCurrent(l: Long) {
        val fetching: OutcomeHolder?
        val replacement: OutcomeHolder
        synchronized(lock) {
            // A stale caller returns here, so several callers holding the same generation reset
            // only once.
            if (!isGeneration(l)) return
            generation++
            fetching = searchJob
            searchJob = null
            stickyRoute = null
            mirrorList = null
            failedRoutes.clear()
            sticky = true
            replacement = OutcomeHolder(this, generation)
                .also { searchJob = it }
        }
        (fetching?.job as Deferred<*>?)?.cancel()
        (replacement.job as Deferred<*>).start()
        // Cancellation of the replacement search is swallowed unless the caller itself was
        // cancelled.
        try {
            (replacement.job as Deferred<*>).await()
        } catch (e: CancellationException) {
            currentCoroutineContext().ensureActive()
        }
    }

    /** Waits until the network state reports the network gone, then invalidates the search. */
    suspend fun awaitNetworkReady() {
        val state = networkState ?: return
        // Suspends while the state reads true; a state that is already false passes at once.
        state.first { !it }
        invalidateSearch()
    }

    /** The search for a healthy route in [generation], not yet started. */
    override fun search(generation: Long): Deferred<Any?> =
        scope.async(start = CoroutineStart.LAZY, block = SuspendTask2(this, generation, null, 2) as suspend CoroutineScope.() -> Any?)

    /** Fetches the mirror list from the sources and applies it; [holder] gets its routes. */
    suspend fun fetchMirrorList(generation: Long, holder: RouteHolder): List<MirrorEntry>? =
        coroutineScope(SuspendTask2(this, generation, holder, null, 3) as suspend CoroutineScope.() -> List<MirrorEntry>?)

    /** The mirror list kept from an earlier run, if there is one. */
    fun readCachedMirrorList(): List<MirrorEntry>? =
        source.channel.read()?.let { ResponseParser.INSTANCE.parseMirrorList(it) as List<MirrorEntry> }

    fun close() {
        scope.cancel()
    }

    fun launchIn(scope: CoroutineScope) {
        // UNDISPATCHED on Unconfined runs the body in the calling thread up to its first
        // suspension.
        scope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            awaitNetworkReady()
        }
    }
}
