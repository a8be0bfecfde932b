// Stand-in for the UI library's LazyGridScope: records the items a lazy grid's content adds, as a list's scope does (the stand-in composes every item).
package unnamed;

public class GridScope extends ListScope {
}
