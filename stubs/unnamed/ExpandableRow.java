// Stand-in for an expandable row's texts: the title shown always and the body shown while expanded (string resources).
package unnamed;

public class ExpandableRow {
    public final int titleRes;
    public final int bodyRes;

    public ExpandableRow(int titleRes, int bodyRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }
}
