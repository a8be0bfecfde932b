// Stand-in: the labels of kotlin-reflect's Variance, by its unboxed value (1 invariant, 2 in, 3 out).
package unnamed;

public final class VarianceNames {
    private VarianceNames() {
    }

    public static String label(int variance) {
        switch (variance) {
            case 2:
                return "in";
            case 3:
                return "out";
            default:
                return "";
        }
    }
}
