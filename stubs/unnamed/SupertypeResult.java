// Stand-in: kotlin-reflect's type arguments as a type compares them; the tree passes them through.
package unnamed;

public interface SupertypeResult {
}
