// Stand-in: the modifier node an owner keeps and every element of that owner shares (the element makes no node of its own).
package unnamed

open class ScopeNode : ModifierNode()
