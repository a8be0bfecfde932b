// Stand-in: a holder the emit code touches before opening a node (the compiler's ComposeUiNode companion check); it holds nothing.
package unnamed;

public final class ComposeChecks {
    public static final ComposeChecks INSTANCE = new ComposeChecks();

    private ComposeChecks() {
    }
}
