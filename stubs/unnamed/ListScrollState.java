// Stand-in for Compose's LazyListState: the first visible item and its scroll offset (nothing scrolls in the stand-in).
package unnamed;

public class ListScrollState implements ScrollPosition {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
