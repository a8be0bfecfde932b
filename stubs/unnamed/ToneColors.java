// Stand-in for a tone's colour value: plain data.
package unnamed;

public class ToneColors {
    public final long color;

    public ToneColors(long color) { this.color = color; }
}
