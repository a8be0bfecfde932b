package unnamed

/** What NavEventDispatcher offers to a reference bound to it (ActionLambda kind 22). */
interface WelcomeActions {
    val navigator: ModuleProvider
}
