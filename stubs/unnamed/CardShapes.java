// Stand-in for the app's card shape holder: the rounded shape its cards and their borders use (see RoundedShape).
package unnamed;

public final class CardShapes {
    public static final RoundedShape shape = new RoundedShape(16.0f);

    private CardShapes() {
    }
}
