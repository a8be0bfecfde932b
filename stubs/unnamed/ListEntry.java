// Stand-in for an entry of a selectable list: the title its row shows.
package unnamed;

public interface ListEntry {
    String getTitle();
}
