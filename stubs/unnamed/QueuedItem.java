package unnamed;

/** Stand-in for an item waiting in a request channel, as its suspend frame keeps it. */
public interface QueuedItem {
}
