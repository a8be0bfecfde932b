// Stand-in for merged time helpers: the wall clock (System.currentTimeMillis) under the names the callers use.
package unnamed

object Clock {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
