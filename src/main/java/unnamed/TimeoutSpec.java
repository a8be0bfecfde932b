package unnamed;

/** The base of timeout values; it adds nothing. */
public abstract class TimeoutSpec {
}
