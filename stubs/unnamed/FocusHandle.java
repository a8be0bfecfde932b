package unnamed;

/** Stand-in: FocusRequester under another name of the tree (see ServiceCleaner). */
public interface FocusHandle {
}
