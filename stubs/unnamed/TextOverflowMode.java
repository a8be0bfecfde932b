// Stand-in for Compose's HandleState (which text selection handles a field shows) under the tree's name.
package unnamed;

public enum TextOverflowMode {
    None,
    Selection,
    Cursor
}
