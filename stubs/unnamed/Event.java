package unnamed;

/** Stand-in for the base of the frame-clock's timed events (TimedEvent). */
public abstract class Event {
}
