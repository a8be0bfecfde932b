// Stand-in for a merged holder of UI helpers: the node helpers of Compose UI's DelegatableNode (requireOwner, requireLayoutNode, the delegate stack's pop) and the confirm dialog's strings read from the app's resources.
// The stand-in runtime links no modifier node to its layout node or owner, so those two lookups fail as Compose's do on a detached node.
package unnamed;

import android.content.res.Resources;

public final class TextResolver {
    private TextResolver() {
    }

    /** requireOwner: the owner view of the node's layout node. */
    public static ReflectionCache getOwner(Object node) {
        throw new IllegalStateException("the stand-in links no modifier node to an owner");
    }

    /** requireLayoutNode: the layout node that holds the node. */
    public static LayoutTreeNode getCoordinator(Object node) {
        throw new IllegalStateException("the stand-in links no modifier node to a layout node");
    }

    /** The delegate stack's pop: the last node pushed, or null when the stack is missing or empty. */
    public static ModifierNode U(NodeVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /** The app's strings from the composition's resources. */
    public static StringResources V(Composer composer) {
        return new StringResources((Resources) composer.consume(AndroidLocals.RESOURCES));
    }

    /** The dialog's title: the exit's name as its card shows it. */
    public static String m0(LastExit exit, StringResources resources) {
        return AppUtils.getCardInfo(exit, resources).title;
    }

    /** The exit's name for the message's argument. */
    public static String o0(LastExit exit, StringResources resources) {
        return AppUtils.getCardInfo(exit, resources).title;
    }

    /** The string id formatted with the argument. */
    public static String z(StringResources resources, int id, Object arg) {
        return String.format(resources.get(id), arg);
    }
}
