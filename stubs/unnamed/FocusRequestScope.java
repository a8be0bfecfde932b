// Stand-in for the UI library's focus enter/exit scope: the direction of the move, and b set when a callback cancels it.
package unnamed;

public final class FocusRequestScope {
    public final int direction;
    public boolean b;

    public FocusRequestScope(int direction) {
        this.direction = direction;
    }

    public void cancelFocusChange() {
        this.b = true;
    }
}
