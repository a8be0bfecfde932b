// Stand-in: the drag state a PlayerSession runs its drags on (the drag's scope), with the priority mutex they take; called members only.
package unnamed

interface DragRouter {
    val mutex: PriorityMutex
}
