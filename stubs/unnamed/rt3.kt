// Stand-in: Compose foundation's DraggableAnchors under its obfuscated name: d(value) is the anchor position of a value (NaN: none).
package unnamed

interface rt3 {
    fun d(value: Any?): Float
}
