// Stand-in for the UI library's mutator record: the priority [a] a mutation runs at and its job [b].
package unnamed

import kotlinx.coroutines.Job

class Mutator(@JvmField val a: ScopeHolder, @JvmField val b: Job)
