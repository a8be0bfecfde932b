// Stand-in: Compose's FocusRequesterModifierNode (a Modifier.Node that a focus requester holds).
package unnamed;

public interface RequesterNode {
}
