// Stand-in: what a ScopeHandle element is made from, the owner of the scope node it creates; called members only.
package unnamed

interface ScopeNodeOwner {
    val scope: ScopeNode
}
