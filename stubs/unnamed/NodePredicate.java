// Stand-in for the test a subtree visit applies to each visit target's node.
package unnamed;

public interface NodePredicate {
    boolean test(Object node);
}
