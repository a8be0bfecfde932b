package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The cities' sort menu (ComposeBlock kind 8): each order with its label; and the sort menus' row. */
public final class SortMenus {
    public static final List SORT_OPTIONS = ListUtils.listOf(new OptionPair(SortMode.PRICE_ASCENDING, R.string.sort_load),
            new OptionPair(SortMode.ALPHABETICAL_ASC, R.string.sort_name));

    private SortMenus() {
    }

    /** The sort row: its title, then each option (checked when it is the selected index); a tap calls onSelect with the index. */
    public static void sortSelector(String title, List labels, int selectedIndex, Function1 onSelect, Composer composer, int changed, int defaults) {
        NodeEmitter.open(composer, MeasurePolicy.row(Layouts.ROW_ARRANGEMENT, Alignments.CENTER_VERTICALLY), EmptyModifier.INSTANCE);
        NodeEmitter.text(composer, title, null);
        for (int i = 0; i < labels.size(); i++) {
            int index = i;
            composer.startMovableGroup(i, labels.get(i));
            NodeEmitter.open(composer, ListItems.ROW, EmptyModifier.INSTANCE.then(new CheckedElement(i == selectedIndex, () -> onSelect.invoke(index))));
            NodeEmitter.text(composer, (String) labels.get(i), null);
            composer.end(true);
            composer.end(false);
        }
        composer.end(true);
    }
}
