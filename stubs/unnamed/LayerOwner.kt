// Stand-in for an owner of a graphics layer configuration that an item is placed with.
package unnamed

interface LayerOwner {
    val layerConfig: Any?
}
