/*
 * Wraps a list of context-menu components. EMPTY is one shared instance over the empty list, and
 * toString prints the components separated by a newline and a tab.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyListValue.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return SharedHelpers.concat("TextContextMenuData(components=", ListFormat.join(this.components, "\n\t", null, 56), ")");
    }
}
