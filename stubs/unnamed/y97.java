// Stand-in: Compose's Modifier.focusable under an obfuscated holder (J(modifier, interactionSource, defaults)).
package unnamed;

public final class y97 {
    private y97() {
    }

    public static Modifier2 J(Modifier modifier, Object interactionSource, int defaults) {
        return modifier.then(new Focusable(interactionSource));
    }

    /** The focusable element: marks its node as able to take focus, with the interaction source it reports to. */
    public static final class Focusable implements Modifier2.Element {
        public final Object interactionSource;

        public Focusable(Object interactionSource) {
            this.interactionSource = interactionSource;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Focusable && java.util.Objects.equals(((Focusable) other).interactionSource, interactionSource);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(interactionSource);
        }
    }
}
