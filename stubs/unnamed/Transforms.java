package unnamed;

/** Stand-in for Compose's Modifier.rotate(degrees): the rotation kept in a modifier element (the stand-in draws nothing). */
public final class Transforms {
    private Transforms() {
    }

    public static Modifier2 rotate(Modifier modifier, float degrees) {
        return modifier.then(new Rotation(degrees));
    }

    /** The rotation in degrees. */
    public static final class Rotation implements Modifier2.Element {
        public final float degrees;

        Rotation(float degrees) {
            this.degrees = degrees;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Rotation && ((Rotation) other).degrees == this.degrees;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(this.degrees);
        }
    }
}
