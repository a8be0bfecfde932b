package unnamed

/** A connection (such as a wallet session) that can be closed, and says whether it can be. */
interface ConnectionCloser {
    fun isClosable(): Boolean

    fun close()
}
