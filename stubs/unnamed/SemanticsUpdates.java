// Stand-in for the UI library's semantics invalidation: the stand-in reads semantics from the elements at each dump, so there is nothing to recompute.
package unnamed;

public final class SemanticsUpdates {
    private SemanticsUpdates() {
    }

    public static void invalidate(ModifierNode node) {
    }
}
