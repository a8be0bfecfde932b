package unnamed;

/** Stand-in for the delegate a resumable request call keeps. */
public interface CallDelegate {
}
