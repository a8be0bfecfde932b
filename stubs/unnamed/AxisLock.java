// Stand-in for a drag's axis lock: a is 1 for the x axis, 2 for the y axis, anything else for none.
package unnamed;

public final class AxisLock {
    public final int a;

    public AxisLock(int a) {
        this.a = a;
    }
}
