// Stand-ins: the tree's lifecycle types under the names some merged lambdas cast to: a lifecycle owner (LifecycleHost,
// see EventScope), a lifecycle whose state is read (LifecycleStateSource, see FieldArithmetic), a focus state (FocusInfo,
// see FocusStateValue).
package unnamed

typealias LifecycleHost = EventScope

typealias LifecycleStateSource = FieldArithmetic

typealias FocusInfo = FocusStateValue
