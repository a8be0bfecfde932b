// Stand-in for Compose foundation's Orientation as a draggable node holds its orientation lock.
package unnamed

enum class DragOrientation {
    Vertical,
    Horizontal,
}
