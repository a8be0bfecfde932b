package unnamed;

/** The TV status card's pending state: a progress indicator under the header. */
public final class PendingScreenState implements ScreenState {
    public static final PendingScreenState INSTANCE = new PendingScreenState();

    private PendingScreenState() {
    }
}
