// Stand-in for Compose's TextContextMenuSession: an open text context menu; close() dismisses it.
package unnamed

interface ContextMenuSession {
    fun close()
}
