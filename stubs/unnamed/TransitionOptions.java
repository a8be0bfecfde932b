// Stand-in for the navigation library's pop-up-to options of a navigate call: the destination to pop back to, whether it goes too, and whether its state is restored.
package unnamed;

public class TransitionOptions {
    /** The destination popped up to (a route class or route). */
    public Object destination;
    /** The destination id popped up to; -1 when the destination above is meant. */
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean restoreState;
    /** Whether the route is not pushed again when it is on top already (navigate does not read it yet). */
    public boolean launchSingleTop;

    public void setPopUpTo(int id) {
        this.popUpToId = id;
        this.inclusive = false;
    }
}
