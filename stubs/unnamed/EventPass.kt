// Stand-in: the pointer event pass under the name a pointer scope collector awaits it by (LifecyclePhase).
package unnamed

typealias EventPass = LifecyclePhase
