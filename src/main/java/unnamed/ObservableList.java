/*
 * List that adds a plain-list view, a copy, byte-string insertion and indexed item lookup.
 */
package unnamed;

import java.util.List;

public interface ObservableList extends List {
    List asList();

    ObservableList copy();

    void addItem(ByteStrings byteStrings);

    Object getItem(int index);
}
