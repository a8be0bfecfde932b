// Stand-in for the chip library's margins (all zero by default), plain data.
package unnamed;

public class MarginSpec {
    public final float start, top, end, bottom;

    public MarginSpec() { this(0.0f, 0.0f, 0.0f, 0.0f); }

    public MarginSpec(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
