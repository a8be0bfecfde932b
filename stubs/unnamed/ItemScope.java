// Stand-in for Compose's LazyItemScope: the receiver of a lazy list item's content.
package unnamed;

public class ItemScope implements ContentReceiver {
    /** What the items come from, when a layout sizes them by index. */
    public Object source;
}
