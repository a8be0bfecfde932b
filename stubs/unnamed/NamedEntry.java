// Stand-in: a menu entry as a menu item row reads it: its icon (may be null) and its name.
package unnamed;

public interface NamedEntry {
    ep3 getIcon();

    String getName();
}
