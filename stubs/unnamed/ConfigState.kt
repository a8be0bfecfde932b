// Stand-in for the UI runtime's frame-clock state as BoundCallback kind 3 reads it (kotlin-reflect's resolver context passes
// it through AnnotationTypes untouched): [pendingCalls] counts pending calls in its low bits, with the state in bits 27..30.
package unnamed

class ConfigState(@JvmField val pendingCalls: PendingCounter = PendingCounter(0))
