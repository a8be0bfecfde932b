// Stand-in for a text's transformer: its current text and the transforms run over it in order.
package unnamed

open class TextTransformer(@JvmField var text: StyledText?) {
    @JvmField
    val transforms: MutableList<Any?> = ArrayList()
}
