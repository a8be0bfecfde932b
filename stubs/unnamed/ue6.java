// Stand-in: an R8-merged iterator source whose start index (j0) a merged iterator reads; the tree holds nothing else of it.
package unnamed;

public class ue6 {
    public int j0;
}
