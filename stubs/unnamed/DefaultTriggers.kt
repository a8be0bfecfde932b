// Stand-in for the UI library's default drag start and stop handlers of a draggable: suspend blocks (scope, value, continuation) that do nothing; a node compares against them to skip launching.
package unnamed

object DefaultTriggers {
    @JvmField
    val seek: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Unit }

    @JvmField
    val track: (Any?, Any?, Any?) -> Any? = { _, _, _ -> Unit }
}
