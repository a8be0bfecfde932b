package unnamed;

/** Stand-in: FocusRequester (see ServiceCleaner). */
public class FocusRequester extends ServiceCleaner {
}
