/*
 * Fill hashes as 0 or 1, not Compose's 1237 or 1231.
 */
package unnamed;

/** Stand-in for Compose's LayoutWeightElement (Modifier.weight in a Row or Column). */
public class WeightElement implements Modifier2.Element {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightElement && ((WeightElement) other).weight == this.weight && ((WeightElement) other).fill == this.fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight) * 31 + (this.fill ? 1 : 0);
    }
}
