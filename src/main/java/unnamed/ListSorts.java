package unnamed;

import java.util.List;

/** The servers' sort menu (ComposeBlock kind 6): each order with its label. */
public final class ListSorts {
    public static final List OPTIONS = ListUtils.listOf(new OptionPair(SortOrder.DISTANCE, R.string.sort_distance),
            new OptionPair(SortOrder.ALPHABETICAL_FROM_COUNTRY, R.string.sort_name));

    private ListSorts() {
    }
}
