// Stand-in for the Material typography read from lv6.a: the text style n (the one the content uses).
package unnamed;

public class Typography {
    public final gv6 n;

    public Typography(gv6 n) { this.n = n; }
}
