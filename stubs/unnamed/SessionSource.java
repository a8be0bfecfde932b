package unnamed;

/** Stand-in for the source a timed session reads from. */
public interface SessionSource {
}
