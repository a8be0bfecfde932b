// Stand-in: the API 30 window-bounds calculator (the window metrics' bounds); see AuxStrategy.
package unnamed;

public final class Api30BoundsCalculator extends AuxStrategy {
    public static final Api30BoundsCalculator INSTANCE = new Api30BoundsCalculator();

    private Api30BoundsCalculator() {
        super(30);
    }
}
