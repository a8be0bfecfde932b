// Stand-in for the owner's platform text input: runs a text input session until it is cancelled.
package unnamed

interface InputOwner {
    suspend fun runTextInputSession(session: SessionBlock): Nothing
}
