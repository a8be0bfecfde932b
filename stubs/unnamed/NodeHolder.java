// Stand-in: Compose's DelegatableNode (a Modifier.Node as node utilities take it; ModifierNode implements it).
package unnamed;

public interface NodeHolder {
}
