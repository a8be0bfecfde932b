// Stand-in for a render block: the callback told of each render with its surface and payload (none until set).
package unnamed

class ListenDataBlock {
    @JvmField var callback: RenderCallback? = null
}
