// Stand-in for the Material typography read from lv6.a: the text style n (the one the content uses).
package unnamed;

public class pu {
    public final gv6 n;

    public pu(gv6 n) { this.n = n; }
}
