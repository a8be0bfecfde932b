// Stand-in for the UI text library's FontWeight: a weight from 1 to 1000 (NORMAL 400).
package unnamed;

public final class WeightSpec {
    public static final WeightSpec NORMAL = new WeightSpec(400);

    public final int weight;

    public WeightSpec(int weight) { this.weight = weight; }

    @Override
    public boolean equals(Object o) { return o instanceof WeightSpec && ((WeightSpec) o).weight == weight; }

    @Override
    public int hashCode() { return weight; }
}
