package unnamed;

/** Stand-in for okhttp's EventListener.NONE: hears the events and does nothing. */
public final class NoOpListener extends ListenerBase {
}
