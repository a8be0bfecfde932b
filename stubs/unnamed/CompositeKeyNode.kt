// Stand-in for the node a composite-key element makes: it holds the element's three values.
package unnamed

class CompositeKeyNode : ElementNode() {
    @JvmField var primary: ElementState? = null
    @JvmField var secondary: ElementConfig? = null
    @JvmField var kind: ElementKind? = null
}
