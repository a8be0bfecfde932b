// Stand-in for the wallet-connection SDK's JSON-RPC id generator.
package unnamed

import kotlin.random.Random

object RequestIds {
    /** A new request id: the time in microseconds plus a random tail. */
    @JvmStatic
    fun next(): Long = System.currentTimeMillis() * 1000 + Random.nextInt(1000)
}
