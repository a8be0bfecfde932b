// Stand-in for Compose's GridCells (the rows or columns of a lazy grid) under its obfuscated name: handed to the grid as is.
package unnamed;

public interface mk2 {
}
