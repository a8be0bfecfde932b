package unnamed;

/** The TV status card's ready state (ContentRenderer kind 11): what was loaded, named by info.displayName(). */
public final class ReadyScreenState implements ScreenState {
    /** What the ready state describes; the card's subtitle is its display name. */
    public interface Info {
        String displayName();
    }

    public final Info info;

    public ReadyScreenState(Info info) {
        this.info = info;
    }
}
