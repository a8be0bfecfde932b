/*
 * fill appends a WeightElement with weight 1.0 and fill set to true to the given modifier chain.
 */
package unnamed;

public final class FillModifier {

    public static final FillModifier instance = new FillModifier();

    public static final Modifier2 fill(final FillModifier fillModifier, final Modifier2 d) {
        return d.then(new WeightElement(1.0f, true));
    }
}
