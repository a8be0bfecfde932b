package unnamed

/**
 * Only forwards to RelayRequests.awaitPhase, with this scope as the first argument.
 */
suspend fun RequestScope.relayPhase(
    target: LifecyclePhase,
) = RelayRequests.awaitPhase(this, target)

/**
 * Never returns: after every event it sets the target's flag to whether the event fails the check.
 */
suspend fun RequestScope.relayItems(target: StateHolder) {
    while (true) {
        val event = awaitNext(LifecyclePhase.Initial)
        target.state.flag.value = !ItemsCheck.matches(event)
    }
}
