// Stand-in for the UI library's SolidColor brush: one colour (nothing in the stand-in paints it).
package unnamed;

public class SolidColor extends GraphicsBrush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
