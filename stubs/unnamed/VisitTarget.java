// Stand-in for a node that a subtree visit hands to the predicate: its target, which answers whether the visit stops below it.
package unnamed;

public interface VisitTarget {
    Target getTarget();

    interface Target {
        boolean test(NodePredicate predicate);
    }
}
