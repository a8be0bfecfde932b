// Stand-in for the UI library's SolidColor brush under an obfuscated name: one colour (nothing in the stand-in paints it).
package unnamed;

public class ph6 extends GraphicsBrush {
    public final long value;

    public ph6(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ph6 && ((ph6) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
