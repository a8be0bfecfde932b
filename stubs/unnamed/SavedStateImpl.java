// Stand-in: the node of a modifier element that keeps no state of its own (made by SingletonStateSaver).
package unnamed;

public class SavedStateImpl extends ModifierNode {
}
