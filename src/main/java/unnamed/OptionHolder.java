package unnamed;

/**
 * Two shared instances, first and second, that add no state of their own.
 */
public final class OptionHolder extends OptionBase {
    public static final OptionHolder first = new OptionHolder();
    public static final OptionHolder second = new OptionHolder();
}
