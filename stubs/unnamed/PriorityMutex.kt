// Stand-in: the mutator mutex under the name a draggable node mutates through (MutatorMutex).
package unnamed

typealias PriorityMutex = MutatorMutex
