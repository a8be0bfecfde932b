// Stand-in for the UI library's lookahead-aware measure scope: whether this pass is the lookahead pass.
package unnamed;

public interface LookaheadAwareScope {
    boolean isLookingAhead();
}
