// Stand-in for Compose's AnchoredDraggable offset node: the drag state whose offset places the content, along the drag orientation.
package unnamed

class AnchoredOffsetNode(@JvmField var dragState: AnchoredState, @JvmField var orientation: DragOrientation) : ModifierNode()
