// Stand-in: the focus owner under the tree's other name (see FocusController).
package unnamed;

public class FocusOwnerState extends FocusController {
}
