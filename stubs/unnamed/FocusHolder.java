// Stand-in: a holder of a focus target node (ActionLambda kind 13 reads its state).
package unnamed;

public class FocusHolder {
    public final FocusNode focusNode;

    public FocusHolder(FocusNode focusNode) {
        this.focusNode = focusNode;
    }
}
