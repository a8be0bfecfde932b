// Stand-in for Compose's GridCells (the rows or columns of a lazy grid): handed to the grid as is.
package unnamed;

public interface GridCells {
}
