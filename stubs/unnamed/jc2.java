package unnamed;

/** Stand-in: FocusRequester under its obfuscated name (see ServiceCleaner). */
public class jc2 extends ServiceCleaner {
}
