package unnamed;

/** Base class of a merged spec (DefaultSpec): it keeps the configuration it was built with, if any. */
public abstract class SpecBase {
    public final SpecConfig config;

    public SpecBase() {
        this(null);
    }

    public SpecBase(SpecConfig config) {
        this.config = config;
    }
}
