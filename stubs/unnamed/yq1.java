// Stand-in for a colour pair read from the zq1.h local: background (a) and text colour (b), plain data.
package unnamed;

public class yq1 {
    public final long a;
    public final long b;

    public yq1(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
