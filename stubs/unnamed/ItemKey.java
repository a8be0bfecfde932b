// Stand-in: kotlin-reflect's FqName as a module's package lookup takes it; the tree passes it through.
package unnamed;

public interface ItemKey {
}
