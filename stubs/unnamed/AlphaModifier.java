package unnamed;

/** Stand-in for a graphics-layer element of one float (alpha, or the z index of a TV surface); nothing is drawn. */
public final class AlphaModifier implements Modifier2.Element {
    public final float value;

    public AlphaModifier(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlphaModifier && ((AlphaModifier) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
