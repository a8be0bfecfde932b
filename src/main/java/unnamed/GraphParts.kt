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
