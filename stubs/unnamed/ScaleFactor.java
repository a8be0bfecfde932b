// Stand-in for a text scale factor (a fraction of the chip's height), plain data.
package unnamed;

public final class ScaleFactor {
    public final float value;

    public ScaleFactor(float value) { this.value = value; }
}
