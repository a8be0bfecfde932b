// Stand-in for a list's title content (kind 0): a Text of the title.
package unnamed

class TextContentLambda(@JvmField val text: String, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        NodeEmitter.text(composer as Composer, text, null)
        return Unit
    }
}
