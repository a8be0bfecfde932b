// Stand-in for where a chip's icon sits relative to its text.
package unnamed;

public enum IconPosition {
    START,
    END
}
