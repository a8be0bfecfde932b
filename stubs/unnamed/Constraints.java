// Stand-in for Compose's Constraints: the packed minimum and maximum width and height a layout may take.
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
