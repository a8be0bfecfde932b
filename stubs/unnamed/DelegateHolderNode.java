// Stand-in for the UI library's delegating node: a modifier node whose child chain holds its delegates.
package unnamed;

public class DelegateHolderNode extends ModifierNode {
}
