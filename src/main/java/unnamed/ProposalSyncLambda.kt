/*
 * Repeatedly awaits a Main-phase and then a Final-phase result from the scope, keeping the tracked
 * item in selectedRef and its match in lastRef, until a stop condition holds. Each round derives
 * the stop flag from both results, updates the refs from the Main result, and only then returns if
 * stopping.
 */
package unnamed

class ProposalSyncLambda(
    private val flags: Flags,
    private val selectedRef: Ref<SelectionKey?>,
    private val lastRef: Ref<SelectionKey?>,
) {
    suspend operator fun invoke(scope: RequestScope) {
        var alive = false
        var response: ItemsResult = scope.awaitPhase(LifecyclePhase.Main)

        // all() is true for an empty list, so an empty Main result stops the loop after the first
        // round's ref update.
        alive = response.items.all { SelectionChecks.isUp(it) }
        for (candidate in response.items) {
            // Any handled item, or any item outside the configured margin of the scope's extent,
            // also counts as alive.
            if (candidate.isHandled() || SelectionChecks.isOutside(candidate, scope.config.margin, scope.extent())) {
                alive = true; break
            }
        }
        // Kind 2 both records the trigger in flags and forces a stop this round.
        if (response.kind == 2) {
            flags.triggered = true; alive = true
        }

        var finalResponse: ItemsResult = scope.awaitPhase(LifecyclePhase.Final)
        while (true) {
            // Stopping happens when the Main result marked the round alive or any Final item is
            // handled.
            var stopped = alive
            for (candidate in finalResponse.items) {
                if (candidate.isHandled()) {
                    stopped = true; break
                }
            }

            // The tracked item is decided on the Main-phase result
            val current = selectedRef.value
            // selectedRef must be non-null on entry and after each round, or the !! throws.
            if (EventChecks.isReleased(response, current!!.id)) {
                // When released, the first active item becomes both selected and last; with none
                // active the loop stops.
                val keep = response.items.firstOrNull { it.active }
                if (keep != null) {
                    selectedRef.value = keep; lastRef.value = keep
                } else {
                    stopped = true
                }
            } else {
                // lastRef becomes null when the Main result no longer contains the selected id.
                val matchingProtocol = response.items.firstOrNull { IdChecks.same(it.id, selectedRef.value!!.id) }
                lastRef.value = matchingProtocol
            }
            if (stopped) return

            response = scope.awaitPhase(LifecyclePhase.Main)
            alive = response.items.all { SelectionChecks.isUp(it) }
            for (candidate in response.items) {
                if (candidate.isHandled() || SelectionChecks.isOutside(candidate, scope.config.margin, scope.extent())) {
                    alive = true; break
                }
            }
            if (response.kind == 2) {
                flags.triggered = true; alive = true
            }

            finalResponse = scope.awaitPhase(LifecyclePhase.Final)
        }
    }
}
