// Stand-in for where a batch task puts its results (handed on to the batch task).
package unnamed

interface BatchResult {
    /** Hears that the batch failed. */
    fun failed(error: Throwable)
}
