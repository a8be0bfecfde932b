package unnamed;

/**
 * Shared singleton plus one default SdkVersionSelector, both created when the class is
 * initialized.
 */
public final class Holder2 {
    public static final Holder2 INSTANCE = new Holder2();
    public static final SdkVersionSelector DEFAULT_INSTANCE = new SdkVersionSelector();
}
