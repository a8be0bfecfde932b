// Stand-in: an R8-merged argument of a merged iterator's constructor; the tree only passes it through.
package unnamed;

public interface gh2 {
}
