// Stand-in for the home screen's selection model: the chosen exit (target), whether it is locked, whether a hint shows; plain data.
package unnamed;

public class SelectionInfo {
    public final LastExit target;
    public final boolean locked;
    public final boolean showHint;

    public SelectionInfo(LastExit target, boolean locked, boolean showHint) {
        this.target = target;
        this.locked = locked;
        this.showHint = showHint;
    }
}
