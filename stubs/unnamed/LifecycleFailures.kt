// Stand-in for the lifecycle library's state checks: a call made in a lifecycle state that does not allow it fails.
package unnamed

object LifecycleFailures {
    @JvmStatic
    fun wrongState(message: String, state: Any?): Nothing = throw IllegalStateException(message + state)
}
