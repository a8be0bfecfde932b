package unnamed

/** What a graph node is made from: no members of its own. */
interface Creator

/** The extra values a node is made with. */
interface Extras

/** How two nodes of a graph relate. */
interface Relation

/** A mark a node of a graph carries. */
interface Attribute

/** An element of a graph scope. */
interface Element

/** Points at the element a scope ended with. */
class ElementRef(val element: Element)

/** A node's key in a graph scope. */
interface GraphKey

/** A scope that builds a graph: nodes by key, their marks and relations, and scopes nested under a relation. */
interface GraphScope {
    fun end()

    fun put(key: GraphKey, value: Any?)

    fun attach(key: GraphKey, attribute: Attribute)

    fun node(key: GraphKey): NodeScope

    fun connect(from: GraphKey, relation: Relation, to: GraphKey)

    fun nested(relation: Relation, key: GraphKey): GraphScope
}
