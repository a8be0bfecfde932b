// Stand-in for the datastore library's state of its stored value: each state carries the version (priority) it was read at.
// EmptyState: nothing read yet; ErrorState: the last read failed with error; RetryState: the store is closed for good with error.
package unnamed

abstract class DataState(@JvmField val priority: Int) : ActionState

class ErrorState(@JvmField val error: Throwable, priority: Int) : DataState(priority)

class RetryState(@JvmField val error: Throwable) : DataState(Int.MAX_VALUE)

class EmptyState private constructor() : DataState(-1) {
    companion object {
        @JvmField
        val EMPTY = EmptyState()

        @JvmField
        val INSTANCE = EMPTY
    }
}
