package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * One mirror search for a given [generation] of the [owner].
 *
 * ```
 *   loadMirrorList   -> cached list, else the first list from the cache read or the load
 *       no list          -> SearchFailure(NO_LIST)
 *   findHealthyRoute -> routes not journaled by the router first, journaled ones in a second pass
 *       one alive        -> StateHolderBase
 *       none             -> SearchFailure(NO_HEALTHY_ROUTE)
 *   deadline         -> no more probes; whatever succeeded before that wins
 * ```
 *
 * All waits share one [deadline], fixed when the search is created.
 */
class MirrorSearch(val owner: MirrorRouter, val generation: Long) {

    val startMark = owner.policy.timeSource.markNow()
    val deadline = startMark + owner.policy.searchTimeout
    val probedRoutes = HashSet<MirrorRoute>()
    val passedRoutes = LinkedHashSet<MirrorRoute>()

    /** Whether [deadline] has expired; the timeout is logged only once. */
    var searchTimedOut = false

    /**
     * Waits for the list that is still loading in [refresh].
     *
     * @return the loaded list, or `null` on a timeout or an empty list
     */
    suspend fun awaitRefreshedList(
        refresh: Pair<RouteHolder, Deferred<List<MirrorEntry>?>>
    ): List<MirrorEntry>? {
        // elapsedNow() of a mark still ahead is negative, so its negation is the time left. For
        // example, 3 s before the deadline it is -3 s, giving a 3 s timeout. Once the deadline has
        // passed, the timeout is zero or negative and the wait ends at once.
        var finished = false
        val loaded = withTimeoutOrNull(-deadline.elapsedNow()) {
            refresh.second.await().also { finished = true }
        }
        if (loaded == null) {
            if (!finished && !searchTimedOut) {
                searchTimedOut = true
                owner.logInfo("the search's time is up")
            }
            return null
        }
        // An empty list is treated the same as no list.
        return if (loaded.isEmpty()) null else loaded
    }

    /**
     * Returns the first list that arrives, from the cache read or from the load, or `null` if
     * neither of them delivers one.
     */
    suspend fun awaitFirstList(
        cacheRead: Deferred<List<MirrorEntry>?>,
        refresh: Pair<RouteHolder, Deferred<List<MirrorEntry>?>>
    ): MirrorListWithSource? {
        var cachePending = true
        var loadPending = true
        // A source that delivers null is dropped and the other one is still awaited. Null comes
        // back only after both have delivered none.
        while (cachePending || loadPending) {
            val list = select<MirrorListWithSource?> {
                if (cachePending) {
                    cacheRead.onAwait { endpoints ->
                        cachePending = false
                        // A cached list carries refresh, so the route found for it can later be
                        // checked against the list still loading.
                        endpoints?.let { MirrorListWithSource(it, refresh, true) }
                    }
                }
                if (loadPending) {
                    refresh.second.onAwait { endpoints ->
                        loadPending = false
                        endpoints?.let { MirrorListWithSource(it, null, false) }
                    }
                }
            }
            if (list != null) return list
        }
        return null
    }

    /**
     * Checks [current] against the routes of the list loaded in [refresh] and, if it is not among
     * them, probes the routes of that list that were not probed yet.
     */
    suspend fun recheckRoute(
        current: MirrorRoute?,
        refresh: Pair<RouteHolder, Deferred<List<MirrorEntry>?>>
    ): MirrorRoute? {
        // Holder routes are read under the lock and may still be null while the list is loading.
        var known: Collection<MirrorRoute>? = synchronized(owner.lock) {
            refresh.first.routes
        }
        if (known == null) {
            val loaded = awaitRefreshedList(refresh)
            known = if (loaded != null) {
                synchronized(owner.lock) { refresh.first.routes }
                    ?: EndpointUtils.buildEndpointList(loaded, owner.secure).items as List<MirrorRoute>
            } else {
                null
            }
        }
        if (known == null) {
            // With no route set at all, current is returned unchecked.
            known = synchronized(owner.lock) { owner.routesInUse } ?: return current
        }
        if (current != null && current in known) return current
        val unprobed = known.filterTo(ArrayList()) { it !in probedRoutes }
        return probePass(3, unprobed)
    }

    /**
     * Returns the cached mirror list, or else the first list from the cache read or the load,
     * bounded by [deadline]. On a timeout, `null` is returned.
     */
    suspend fun loadMirrorList(): MirrorListWithSource? {
        val cached = synchronized(owner.lock) { owner.mirrorList }
        if (cached != null) return MirrorListWithSource(cached, null, false)

        val holder = RouteHolder()
        val load = owner.scope.async(owner.policy.dispatcher) {
            owner.fetchMirrorList(generation, holder)
        }
        val refresh = Pair(holder, load)
        val cacheRead = owner.scope.async(owner.policy.dispatcher) {
            owner.readCachedMirrorList()
        }
        var result: MirrorListWithSource? = null
        try {
            // result is set inside the block, so done is null only on a timeout, not when
            // awaitFirstList returns null.
            val done = withTimeoutOrNull(-deadline.elapsedNow()) {
                result = awaitFirstList(cacheRead, refresh)
            }
            if (done == null && !searchTimedOut) {
                searchTimedOut = true
                owner.logInfo("the search's time is up")
            }
        } finally {
            // Only the cache read is cancelled. The load keeps running, because a cached result
            // carries it in refresh for the later recheck.
            cacheRead.cancel()
        }
        val list = result ?: return null
        if (list.fromCache) {
            owner.logInfo("mirror list: ${list.endpoints.size} mirrors from the cache")
        }
        return list
    }

    /**
     * Probes the routes of [routes] not probed before, in parallel. The first healthy route ends
     * the pass.
     *
     * @return the first healthy route, or `null` if there is none
     */
    suspend fun probePass(passLabel: Int, routes: ArrayList<MirrorRoute>): MirrorRoute? {
        // add() returns false for a route already probed, so earlier passes and duplicates in
        // routes are skipped.
        val fresh = routes.filterTo(ArrayList()) { probedRoutes.add(it) }
        if (fresh.isEmpty()) return null
        var healthy: MirrorRoute? = null
        var failedCount = 0
        val done = withTimeoutOrNull(-deadline.elapsedNow()) {
            coroutineScope {
                for (route in fresh) {
                    launch {
                        if (probeRoute(route)) {
                            // The first healthy route is kept. Cancelling the siblings stops their
                            // probes, and those rethrow in probeRoute, so they are not counted as
                            // failed.
                            if (healthy == null) healthy = route
                            this@coroutineScope.coroutineContext.cancelChildren()
                        } else {
                            synchronized(passedRoutes) { passedRoutes.add(route) }
                            failedCount++
                        }
                    }
                }
            }
        }
        if (done == null && !searchTimedOut) {
            searchTimedOut = true
            owner.logInfo("the search's time is up")
        }
        val outcome = if (healthy == null) "none" else "one"
        owner.logDebug("pass $passLabel: ${fresh.size} routes probed, $failedCount failed, $outcome healthy")
        return healthy
    }

    /**
     * Probes a route. A failing probe counts as "not healthy"; a cancellation counts so as well
     * unless the calling coroutine itself is cancelled.
     */
    suspend fun probeRoute(route: MirrorRoute): Boolean {
        return try {
            owner.source.check(route)
        } catch (exception: CancellationException) {
            // Rethrows when this coroutine is cancelled, by a sibling's success or by the
            // deadline. A CancellationException thrown by check itself counts as an unhealthy
            // route.
            currentCoroutineContext().ensureActive()
            false
        } catch (exception: Exception) {
            owner.logDebug("probe of a ${route.type} route failed: ${exception.javaClass.simpleName}")
            false
        }
    }

    /**
     * Returns StateHolderBase with the route or a SearchFailure. Owner state changes only while
     * generation is still current.
     */
    suspend fun findHealthyRoute(): Any {
        val list = loadMirrorList()
        if (list == null) {
            var cleared = false
            synchronized(owner.lock) {
                // A search of an older generation leaves the owner's state untouched.
                if (owner.isGeneration(generation)) {
                    owner.sticky = false
                    cleared = true
                }
            }
            if (cleared) owner.logInfo("no mirror list")
            return SearchFailure(UnavailabilityReason.NO_LIST)
        }

        val conversion = EndpointUtils.buildEndpointList(list.endpoints, owner.secure)
        val routes = conversion.items as List<MirrorRoute>
        val invalidEntries = conversion.dropped
        val invalidHint = if (invalidEntries > 0) "; $invalidEntries entries cannot be used" else ""
        owner.logDebug("${routes.size} routes of ${list.endpoints.size} mirrors$invalidHint")

        // Routes journaled by the router are probed only after all the others.
        val alreadyFailed = synchronized(owner.lock) {
            routes.filterTo(LinkedHashSet()) { it in owner.failedRoutes }
        }
        val firstRound = routes.filterTo(ArrayList()) { it !in alreadyFailed }
        var healthy = probePass(1, firstRound)

        // The second pass is skipped when a route was found, nothing was journaled, or the
        // deadline passed.
        val secondRound = if (healthy != null || alreadyFailed.isEmpty() || searchTimedOut) null else alreadyFailed
        if (secondRound != null) {
            // Filtering routes keeps the order of the list.
            healthy = probePass(2, routes.filterTo(ArrayList()) { it in secondRound })
        }

        // A list from the cache may be replaced by the one still loading; the route is checked against that one.
        val refresh = if (list.refresh == null || !list.fromCache) null else list.refresh
        var rechecked = false
        while (true) {
            if (refresh != null && !rechecked && !searchTimedOut) {
                // No route, or a route missing from the newer route set, counts as stale. With no
                // route set known yet, the route is kept.
                val stale = if (healthy == null) {
                    true
                } else {
                    val known: Collection<MirrorRoute>? = synchronized(owner.lock) {
                        refresh.first.routes ?: owner.routesInUse
                    }
                    if (known == null) false else healthy !in known
                }
                if (stale) {
                    healthy = recheckRoute(healthy, refresh)
                    rechecked = true
                }
            }
            val mayRecheck = refresh != null && !rechecked && !searchTimedOut
            var found: MirrorRoute? = null
            var current = false
            // The route set is read again under the lock. If the route is missing from it while a
            // recheck is still allowed, the loop goes back to that recheck.
            val retry = synchronized(owner.lock) {
                val known: Collection<MirrorRoute>? = list.refresh?.first?.routes
                    ?: if (list.fromCache) owner.routesInUse else null
                val candidate = healthy
                // Once no recheck is left, a route outside the known set yields no route.
                val selected = if (candidate != null && known != null && candidate !in known) {
                    if (mayRecheck) return@synchronized true
                    null
                } else {
                    candidate
                }
                found = selected
                current = owner.isGeneration(generation)
                if (current) {
                    // Routes probed in the second pass leave the journal. Routes in passedRoutes
                    // that the list contains are added to it.
                    if (secondRound != null) {
                        owner.failedRoutes.removeAll(secondRound)
                    }
                    val listed = (known ?: routes).toSet()
                    for (route in passedRoutes) {
                        if (route in listed) owner.failedRoutes.add(route)
                    }
                    // No route clears resetPending; a found route becomes the active route.
                    if (selected == null) {
                        owner.sticky = false
                    } else {
                        owner.stickyRoute = selected
                    }
                }
                false
            }
            if (retry) continue

            val elapsedMillis = startMark.elapsedNow().inWholeMilliseconds
            val route = found
            // The result is still returned, but owner state was left unchanged.
            if (!current) {
                owner.logDebug("the search's result is not used: the path or the generation changed")
            } else if (route != null) {
                owner.logInfo("found a ${route.type} route in $elapsedMillis ms")
            } else {
                owner.logInfo("no healthy mirror among ${probedRoutes.size} routes")
            }
            return if (route == null) SearchFailure(UnavailabilityReason.NO_HEALTHY_ROUTE) else StateHolderBase(route)
        }
    }
}
