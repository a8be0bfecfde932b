package unnamed;

/** The TV status card's idle state: nothing to show under the header. */
public final class IdleScreenState implements ScreenState {
    public static final IdleScreenState INSTANCE = new IdleScreenState();

    private IdleScreenState() {
    }
}
