// Stand-in: the mutator mutex under the name a draggable node mutates through (ry2).
package unnamed

typealias PriorityMutex = ry2
