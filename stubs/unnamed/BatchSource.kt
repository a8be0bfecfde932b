// Stand-in for the source a batch task reads its items from (handed on to the batch task).
package unnamed

interface BatchSource {
    /** Works through the batch's items; its value is the batch's outcome. */
    suspend fun read(items: List<*>): Any?
}
