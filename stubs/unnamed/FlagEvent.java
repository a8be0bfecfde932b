package unnamed;

/** Base class of a merged timestamped flag event (TimestampedFlag); it holds nothing of its own. */
public abstract class FlagEvent {
}
