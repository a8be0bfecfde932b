// Stand-in for a chip text spec's size choice: the primary or the secondary dimension.
package unnamed;

public enum Dimension {
    PRIMARY,
    SECONDARY
}
