// Stand-in for the merged kotlin.Result box: a value or a FailureHolder.
package unnamed

class ResultBox<T>(@JvmField val value: Any?) {
    companion object {
        /** The exception a failed result holds, or null. */
        @JvmStatic
        fun errorOf(value: Any?): Throwable? = (value as? FailureHolder)?.exception
    }
}

/** A failed result's exception. */
class FailureHolder(@JvmField val exception: Throwable)
