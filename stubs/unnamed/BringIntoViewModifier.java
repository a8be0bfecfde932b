// Stand-in for Compose's BringIntoViewParent: brings the node's rectangle (given lazily) into view.
package unnamed;

public interface BringIntoViewModifier {
    Object bringIntoView(PositionedNode node, LambdaRunner rect, Continuation2 continuation);
}
