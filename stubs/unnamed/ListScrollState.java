// Stand-in for Compose's LazyListState: the first visible item and its scroll offset (nothing scrolls in the stand-in).
package unnamed;

public class ListScrollState {
    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;
}
