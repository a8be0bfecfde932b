// Stand-in for the UI library's Alignment.Vertical as a layout keeps it: where a row places a child in its height (bias -1 top, 0 centre, 1 bottom).
package unnamed;

public final class AlignmentSpec {
    public final float bias;

    public AlignmentSpec(float bias) {
        this.bias = bias;
    }
}
