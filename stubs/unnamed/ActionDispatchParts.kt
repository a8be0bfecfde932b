// Stand-in for the dispatch step of DispatchLambda kind 2 (an input event mapped to an action, dispatched with its
// context to a target). Nothing in this build builds that kind and the dispatcher's side is not known from its callers,
// so it fails loudly rather than guess.
package unnamed

fun ActionDispatcher.dispatch(context: DispatchContext, action: Any, target: DispatchTarget): Nothing =
    throw UnsupportedOperationException("dispatching $action is not part of this build")
