package unnamed

/** Stand-in for the UI library's awaitPointerEvent(pass) as a holder's static. */
object RelayRequests {
    @JvmStatic
    suspend fun awaitPhase(scope: RequestScope, pass: LifecyclePhase): ItemsResult = scope.awaitPhase(pass)
}
