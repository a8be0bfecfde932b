/*
 * Runs a connector block, hashes its value, then runs the supplied action with the flag and
 * returns all three together.
 */
package unnamed

class ConditionalResultCoroutine(private val connector: TunnelConnector, private val action: suspend (Boolean) -> Int) {

    suspend fun run(flag: Boolean): HashedResult {
        val value = SuspendCalls.runBlock(ConnectorBlock(connector, null, 1))
        val valueHash = value.hashCode()

        val result = action(flag)
        return HashedResult(valueHash, result, value)
    }
}
