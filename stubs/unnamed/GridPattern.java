// Stand-in: a square grid of filled cells (size x size, row by row) as ActionDispatcher kind 21 draws it.
package unnamed;

public final class GridPattern {
    public final int size;
    public final boolean[] grid;

    public GridPattern(int size, boolean[] grid) {
        this.size = size;
        this.grid = grid;
    }
}
