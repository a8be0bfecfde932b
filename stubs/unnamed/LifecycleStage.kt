// Stand-in: the lifecycle state under another name of the tree (see LifecycleState).
package unnamed

typealias LifecycleStage = LifecycleState
