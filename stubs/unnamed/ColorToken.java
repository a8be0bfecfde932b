// Stand-in for Compose's FontWeight under the tree's name: a weight from 1 to 1000 (value and weight are the same number).
package unnamed;

public class ColorToken implements FontWeightSpec {
    public static final ColorToken NORMAL = new ColorToken(400);
    /** The weight of emphasised text (bold). */
    public static final ColorToken emphasis = new ColorToken(700);
    /** The two weights the font matching algorithm splits at (400 and 500). */
    public static final ColorToken lowerPivot = new ColorToken(400);
    public static final ColorToken upperPivot = new ColorToken(500);

    public final int value;
    public final int weight;

    public ColorToken(int weight) {
        this.value = weight;
        this.weight = weight;
    }

    public final int compareWith(ColorToken other) {
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorToken && ((ColorToken) other).weight == this.weight;
    }

    @Override
    public int hashCode() {
        return this.weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.weight + ')';
    }
}
