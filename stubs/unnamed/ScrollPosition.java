// Stand-in: Compose's LazyListState under the name a settings list types it (ListScrollState implements it).
package unnamed;

public interface ScrollPosition {
}
